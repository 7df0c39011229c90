/*
 * Opens ApiConfig.homeUrl through the shared UrlOpener.
 */
package game2;

public final class ScreenOpenCommand implements Action
{
    ScreenOpenCommand() {
        super();
    }
    
    @Override
    public final void run3() {
        UrlOpener.getInstance().open(ApiConfig.homeUrl);
    }
}
