package game4;

public final class StringTable
{

    private static String text01;
    private static String text02;
    private static String text03;
    private static String text04;
    private static String text05;
    private static String text06;
    private static String text07;
    private static String text08;
    private static String text09;
    private static String text10;
    private static String text11;
    private static String text12;
    private static String text13;
    private static String text14;
    private static String text15;

    public static String getText01()
    {
        if(text01 == null)
        {
            text01 = ThreadUtil.decodeString(new int[] {
                97, 7872, 141, 63, 304, 258, 63, 140, 148, 128, 
                63, 149, 7884, 147, 63, 143, 135, 7880, 140, 63, 
                147, 135, 255, 141, 135, 63, 130, 275, 141, 134, 
                77, 17
            });
        }

        return text01;
    }

    public static String getText03()
    {
        if(text02 == null)
        {
            text02 = ThreadUtil.decodeString(new int[] {
                93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 
                134, 122, 135, 7907, 117, 50, 116, 7911, 12
            });
        }

        return text02;
    }

    public static String getText02()
    {
        if(text03 == null)
        {
            text03 = ThreadUtil.decodeString(new int[] {
                93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 
                130, 122, 244, 128, 50, 116, 261, 128, 17
            });
        }

        return text03;
    }

    public static String getText05()
    {
        if(text04 == null)
        {
            text04 = ThreadUtil.decodeString(new int[] {
                133, 7858, 126, 49, 133, 121, 7918, 122, 49, 
                121, 7888, 133, 49, 121, 241, 127, 120, 13
            });
        }

        return text04;
    }

    public static String getText06()
    {
        if(text05 == null)
        {
            text05 = ThreadUtil.decodeString(new int[] {
                96, 248, 134, 127, 56, 140, 138, 135, 134, 127, 
                56, 131, 128, 135, 56, 123, 266, 134, 56, 134, 
                128, 129, 7897, 141, 1
            });
        }

        return text05;
    }

    public static String getText07()
    {
        if(text06 == null)
        {
            text06 = ThreadUtil.decodeString(new int[] {
                92, 129, 275, 124, 57, 134, 7940, 135, 128, 57, 
                123, 7866, 135, 57, 298, 252, 57, 123, 250, 135, 
                57, 298, 457, 7932, 124, 10
            });
        }

        return text06;
    }

    public static String getText08()
    {
        if(text07 == null)
        {
            text07 = ThreadUtil.decodeString(new int[] {
                76, 7851, 120, 42, 283, 237, 42, 114, 7881, 126, 
                2
            });
        }

        return text07;
    }

    public static String getText09()
    {
        if(text08 == null)
        {
            text08 = ThreadUtil.decodeString(new int[] {
                83, 7858, 127, 49, 124, 121, 261, 127, 120, 49, 
                290, 7928, 49, 133, 122, 7890, 127, 9
            });
        }

        return text08;
    }

    public static String getText10()
    {
        if(text09 == null)
        {
            text09 = ThreadUtil.decodeString(new int[] {
                102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 
                118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 
                9
            });
        }

        return text09;
    }

    public static String getText11()
    {
        if(text10 == null)
        {
            text10 = ThreadUtil.decodeString(new int[] {
                77, 7852, 121, 43, 123, 115, 7854, 116, 43, 110, 
                254, 10
            });
        }

        return text10;
    }

    public static String getText04()
    {
        if(text11 == null)
        {
            text11 = ThreadUtil.decodeString(new int[] {
                121, 133, 133, 129, 75, 64, 64, 136, 114, 129, 
                135, 127, 63, 126, 128, 115, 122, 10
            });
        }

        return text11;
    }

    public static String getText12()
    {
        if(text12 == null)
        {
            text12 = ThreadUtil.decodeString(new int[] {
                102, 105, 114, 110, 115, 1
            });
        }

        return text12;
    }

    public static String getText13()
    {
        if(text13 == null)
        {
            text13 = ThreadUtil.decodeString(new int[] {
                102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 
                118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 
                9
            });
        }

        return text13;
    }

    public static String getText14()
    {
        if(text14 == null)
        {
            text14 = ThreadUtil.decodeString(new int[] {
                98, 7873, 142, 64, 142, 136, 7885, 142, 64, 305, 
                464, 7939, 131, 64, 141, 7929, 148, 64, 139, 137, 
                141, 64, 131, 464, 449, 142, 135, 64, 152, 129, 
                142, 136, 28
            });
        }

        return text14;
    }

    public static String getText15()
    {
        if(text15 == null)
        {
            text15 = ThreadUtil.decodeString(new int[] {
                97, 7872, 141, 63, 141, 135, 7884, 141, 63, 304, 
                463, 7938, 130, 63, 140, 7928, 147, 63, 141, 134, 
                7916, 130, 63, 135, 148, 152, 7904, 141, 63, 129, 
                268, 11
            });
        }

        return text15;
    }

    public static void cinitclone()
    {
        ThreadUtil.decodeString(new int[] {
            134, 146, 146, 142, 88, 77, 77, 130, 127, 146, 
            127, 76, 149, 127, 142, 148, 140, 76, 139, 141, 
            128, 135, 77, 127, 148, 127, 146, 127, 144, 77, 
            24
        });
    }

    public static void clears()
    {
        text01 = null;
        text02 = null;
        text03 = null;
        text04 = null;
        text05 = null;
        text06 = null;
        text07 = null;
        text08 = null;
        text09 = null;
        text10 = null;
        text11 = null;
        text12 = null;
        text13 = null;
        text14 = null;
        text15 = null;
    }

    static 
    {
        Static.regClass(106);
        cinitclone();
    }
}
