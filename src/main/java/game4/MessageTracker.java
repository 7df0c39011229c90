package game4;

import j.main.GameMidlet;

public final class MessageTracker
{
	public static int firstCount;
	public static int secondCount;
	public static boolean flagged;
	public static long startTime;
	public static boolean[] enabled;

	static
	{
		Static.regClass(121);
		cinitclone();
	}

	public static void cinitclone()
	{
		firstCount=0;
		secondCount=0;
		flagged=false;
		startTime=0L;
		enabled=new boolean[2];
	}

	public static void onMessage(String utf0,String utf1)
	{
		if (utf0.equals(StringTable.getText12()))
		{
			if ((AALbot.gameMode==14||AALbot.gameMode==15||AALbot.gameMode==16)&&utf1.equals(StringTable.getText14())&&GameMidlet.licenseInfo.hostName.equals(GameMidlet.licenseInfo.expectedHostName)&&GameMidlet.licenseInfo.token.equals(GameMidlet.licenseInfo.expectedToken))
			{
				AccountManager.getInstance().sendCommand(2135,1);
				return;
			}
			if (!SettingsAction.enabled)
			{
				return;
			}
			if (utf1.indexOf(StringTable.getText13())!= -1)
			{
				flagged=true;
				AutoSellManager.enableAutoSell();
				return;
			}
			if (utf1.equals(StringTable.getText14()))
			{
				firstCount++;
				if (enabled[1])
				new OptionAction(1).run4();
			}
			else if (utf1.equals(StringTable.getText15()))
			{
				secondCount++;
				if (enabled[0])
				new OptionAction(2).run4();
			}
		}
		if (utf0.equals(game4.MessageHandler.decodeUtf8(game4.MessageHandler.base64Decode(""))))
		{
			if ((AALbot.gameMode==14||AALbot.gameMode==15||AALbot.gameMode==16)&&utf1.indexOf(game4.MessageHandler.decodeUtf8(game4.MessageHandler.base64Decode("")))!= -1)
			{
				ImageLoader2.hitCount++;
				return;
			}
		}
	}

	public static void tick()
	{
		if (startTime==0L)
		startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()-startTime>=SettingsAction.cooldown)
		{
			ScreenRegistry.current.onTimeout();
			startTime=0L;
		}
	}

	public static void clears()
	{
		firstCount=0;
		secondCount=0;
		flagged=false;
		startTime=0L;
		enabled=null;
	}
}
