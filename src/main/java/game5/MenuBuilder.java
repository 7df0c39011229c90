package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class MenuBuilder implements Action {

    public final void run5() {
        Vector items = new Vector();
        int i;
        for (i = 0; i < PetList.pets.length; ++i) {
            items.addElement(new IconItem2(DialogType.defaultLabel,
                    new ItemInfoAction(PetList.pets[i].name, i),
                    i));
        }
        if (AALbot.version != 29) {
            for (i = 0; i < PetList.playerStates.size(); ++i) {
                PlayerState playerState = (PlayerState)PetList.playerStates.elementAt(i);
                items.addElement(new PlayerMenuItem(
                        DialogType.defaultLabel,
                        new OpenLoginDialogAction(playerState),
                        playerState,
                        i));
            }
        }
        Vector pets = new Vector();
        for (i = 0; i < PetList.painters.size(); ++i) {
            final ItemDrawer painter = (ItemDrawer)PetList.painters.elementAt(i);
            if (painter.enabled &&
                    (painter.goldPerUnit > 0 || painter.silverPerUnit > 0)) {
                pets.addElement(new AvatarMenuItem(
                        DialogType.defaultLabel,
                        new ActivateAvatarAction(painter),
                        painter,
                        i));
            }
        }
        GemTimer.getInstance().reset();
        GemTimer timer = GemTimer.getInstance();
        String[] titles = {
                DialogType.tabTitleItems,
                DialogType.tabTitlePets,
                DialogType.tabTitleTools
        };
        Vector[] tabs = new Vector[3];
        tabs[0] = items;
        tabs[1] = pets;
        Renderer.prepare();
        tabs[2] = Renderer.getLayers();
        timer.show(titles, tabs, null);
        if (GameEngine.tutorialEnabled &&
                !ResultScreen.resultShown) {
            GameEngine.resultScreen = new ResultScreen();
            GameEngine.resultScreen.show(GemTimer.timerData);
        }
    }
}
