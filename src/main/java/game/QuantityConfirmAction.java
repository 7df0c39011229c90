package game;

// Action to apply quantity
public final class QuantityConfirmAction implements Task {
    private ViewState target;

    QuantityConfirmAction(ViewState item) {
        target = item;
    }

    public void run2() {
        int quantity;
        try {
            quantity = Integer.parseInt(g.main.MainMenu.input.field.text);
            target.amount = quantity;
        } catch (Exception e) {
            return;
        }
        g.main.MainMenu.input.showPrompt(
                ActionIds.quantityPrompt, new QuantityPromptAction(target), 0);
    }
}
