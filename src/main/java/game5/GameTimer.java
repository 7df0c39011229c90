package game5;

import game5.main.GameMidlet;

public final class GameTimer {
    
    public static int hits;
    public static int misses;
    public static boolean active;
    public static long startTime;
    public static boolean[] flags;
    
    public GameTimer() {
    }
    
    public static void cinitclone() {
	hits = 0;
	misses = 0;
	active = false;
	startTime = 0L;
	flags = new boolean[2];
	QuitTimer.cinitclone();
    }
    
    public static void onMessage(String source, String message) {
	if (source.equals(StringTable.getStringL())) {
	    if ((AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
		&& message.equals(StringTable.getStringN())
		&& (GameMidlet.session.primary.equals
		    (GameMidlet.session.primaryExpected))
		&& (GameMidlet.session.secondary.equals
		    (GameMidlet.session.secondaryExpected))) {
		ChatSender.getInstance().sendPair(2135, 1);
		return;
	    }
	    if (!GameSettings.soundOn)
		return;
	    if (message.indexOf(StringTable.getStringM()) != -1) {
		active = true;
		AutoSellMenu.startAutoSell();
	    } else if (message.equals(StringTable.getStringN())) {
		hits++;
		if (flags[1])
		    new ShopAction2(1).run5();
	    } else if (message.equals(StringTable.getStringO())) {
		misses++;
		if (flags[0])
		    new ShopAction2(2).run5();
	    }
	}
	if (source.equals
	    (WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))) && (AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16) && message.indexOf(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))) != -1)
	    ImageLoader.imageIndex++;
    }
    
    public static void tick() {
	if (startTime == 0L)
	    startTime = System.currentTimeMillis();
	if (System.currentTimeMillis() - startTime >= GameSettings.capacity) {
	    MainScreen.instance.refresh();
	    startTime = 0L;
	}
    }
    
    public static void clears() {
	hits = 0;
	misses = 0;
	active = false;
	startTime = 0L;
	flags = null;
	QuitTimer.clears();
    }
    
    static {
	Static.regClass(121);
	cinitclone();
    }
}
