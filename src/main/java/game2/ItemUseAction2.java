/*
 * Sends the owner's selected option value, menu id and session profile id to the menu controller,
 * then refreshes the game.
 */
package game2;

public final class ItemUseAction2 implements Action {

    private NumberField owner;

    ItemUseAction2(NumberField owner) {
        this.owner = owner;
    }

    public final void run3() {
        MenuChoice choice = (MenuChoice) owner.options.elementAt(((Scene) owner).selectedIndex);
        MenuController.getInstance().invoke(owner.menuId, choice.value, game2.main.GameCore.session.profile.id);
        game2.main.GameCore.refresh();
    }
}
