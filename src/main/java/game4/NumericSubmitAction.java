package game4;

import game4.main.GameCore;

public final class NumericSubmitAction implements Task {
    private NumericField target;

    NumericSubmitAction(NumericField input) {
        this.target = input;
    }

    public final void run4() {
        try {
            this.target.value = Integer.parseInt(GameCore.game.input.text);
        } catch (Exception e) {
            return;
        }

        NumericField numericField = this.target;
        GameCore.game.showPrompt(Labels.confirmPrompt, new NumberSubmitAction(numericField), 0);
    }
}
