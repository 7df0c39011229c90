package game6;

public final class ShutdownTask implements Job {
    ShutdownTask() {

    }

    public final void run6() {
        NetUtil.disconnect();
    }
}
