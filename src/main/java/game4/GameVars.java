package game4;

public final class GameVars
{
	static { Static.regClass(141); cinitclone(); }
	public static int spinCount;
	public static int quality;
	public static int rate;
	public static int bonus;
	public static int level;	
	
	
	public static void cinitclone() {
		spinCount = 0;
		quality = 0;
		rate = 0;
		bonus = 0;
		level = 0;		
	}
	public static void clears() {
		spinCount = 0;
		quality = 0;
		rate = 0;
		bonus = 0;
		level = 0;		
	}
}
