package game2;

public final class NumberInputAction implements Action {
    private NumberField target;

    NumberInputAction(NumberField paramNumberField) {
        this.target = paramNumberField;
    }

    public final void run3() {
        try {
            this.target.value = Integer.parseInt(game2.main.GameCore.display.screen.text);
        } catch (Exception exception) {
            return;
        }
        NumberField numberField = this.target;
        game2.main.GameCore.display.show(Strings.numberPromptTitle, new NumberPromptAction(numberField), 0);
    }
}
