package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game.main.MainMenu;

public final class SnowEffect extends BaseEffect {
    private static Sprite cobayImage;
    private byte kind = 0;
    private int flakeCount = 0;
    public int wave;
    private int startTime;
    private static int spawnLevel;
    private static int timer;
    private static int windSpeed;
    private Vector flakes = new Vector();

    static { Static.regClass(102); cinitclone(); }

    public static void cinitclone() {
        spawnLevel = 5;
        windSpeed = GameUtil.randomPick(1, -1);
    }

    public final void stopEffect() {
        super.stopEffect();
    }

    public SnowEffect(int type, int density) {
        this.kind = (byte) type;
        this.flakeCount = density * 10;
        if (Display2.scale == 1) {
            this.flakeCount = density * 5;
        }

        this.startTime = (int) (System.currentTimeMillis() / 1000L);
        switch (type) {
            case 0:
                this.flakeCount = 50 + MainMenu.spread * MainMenu.margin / 1000;
                break;
            case 1:
                this.flakeCount = 30;
                if (cobayImage == null) {
                    ImageLoader2.beginLoad(ActionIds.loading);
                    cobayImage = Sprite.load("cobay", 16 * Display2.scale, 10 * Display2.scale);
                    ImageLoader2.endLoad();
                }
                break;
            case 2:
            default:
                break;
            case 3:
                this.flakeCount = MainMenu.spread * MainMenu.margin / 1000;
                ImageLoader2.beginLoad(ActionIds.loading);
                Sprite.load("tuyet", 5 * Display2.scale, 5 * Display2.scale);
                ImageLoader2.endLoad();
        }

        int i;
        for (i = 0; i < this.flakeCount; ++i) {
            Flake flake;
            (flake = new Flake(0, (Camera.instance().y - (MainMenu.margin << 1) + GameUtil.randomInt(MainMenu.margin << 1)) * 10)).posX = (-MainMenu.spread / 2 + GameUtil.randomInt(BotState.mapWidth * BotState.tileSize + MainMenu.spread)) * 10;
            if (type != 3 && this.kind != 2) {
                flake.depth = GameUtil.randomInt(4);
            } else {
                flake.depth = GameUtil.randomInt(3);
            }

            flake.cycle = 16 + (GameUtil.randomInt(3) << 2);
            flake.drift = GameUtil.randomPick(-1, 1);
            flake.phase = GameUtil.randomInt(flake.cycle);
            flake.shape = (byte) GameUtil.randomInt(20);
            this.flakes.addElement(flake);
        }

        if (type == 2) {
            // sort flakes by depth
            for (type = 0; type < this.flakes.size() - 1; ++type) {
                Flake current = (Flake) this.flakes.elementAt(type);

                for (i = type + 1; i < this.flakes.size(); ++i) {
                    Flake other;
                    if (current.depth > (other = (Flake) this.flakes.elementAt(i)).depth) {
                        this.flakes.setElementAt(current, i);
                        this.flakes.setElementAt(other, type);
                        current = other;
                    }
                }
            }
        }

    }

    public final void update() {
        int roll = 1;
        if (MainMenu.frameCounter % 6 == 3) {
            roll = GameUtil.randomInt(15);
        }

        if (roll == 0 && spawnLevel == 5) {
            spawnLevel = 5 + GameUtil.randomInt(20);
            timer = 50 + GameUtil.randomInt(100);
        }

        if (timer > 0) {
            --timer;
        }

        if (timer == 0 && spawnLevel > 5 && MainMenu.frameCounter % 4 == 2) {
            --spawnLevel;
        }

        int i;
        Flake flake;
        SnowEffect effect;
        switch (this.kind) {
            case 0:
                effect = this;

                for (i = 0; i < effect.flakeCount; ++i) {
                    flake = (Flake) effect.flakes.elementAt(i);
                    flake.posY += (flake.depth + 1) * 15 + (3 - flake.depth) * 3;
                    ++flake.age;
                    flake.posX += flake.depth + 1 << 2;
                    if (flake.posY / 10 > Camera.instance().y + MainMenu.margin - (4 - flake.depth) * 50) {
                        effect.removeFlake(flake);
                    }

                    roll = Camera.instance().x * ((2 - flake.depth) * 20) / 120;
                    if (flake.posX / 10 + roll < Camera.instance().x - 10) {
                        flake.posX += (MainMenu.spread + 20) * 10;
                    }

                    if (flake.posX / 10 + roll > Camera.instance().x + MainMenu.spread + 10) {
                        flake.posX -= (MainMenu.spread + 20) * 10;
                    }
                }
                break;
            case 1:
                int phase;
                effect = this;

                for (i = 0; i < effect.flakeCount; ++i) {
                    flake = (Flake) effect.flakes.elementAt(i);
                    flake.posY += 10;
                    flake.posX += flake.drift * 10 + spawnLevel * windSpeed;
                    ++flake.phase;
                    phase = flake.phase;
                    if (phase >= flake.cycle) {
                        flake.phase = 0;
                    }

                    if (flake.posY / 10 > BotState.mapHeight * BotState.tileSize - (4 - flake.depth) * 20) {
                        effect.removeFlake(flake);
                    }
                }
                break;
            case 2:
                effect = this;
                if (System.currentTimeMillis() / 1000L - effect.startTime > effect.wave) {
                    ++effect.wave;

                    for (roll = 0; roll < 5; ++roll) {
                        effect.flakes.removeElementAt(0);
                        effect.flakeCount = effect.flakes.size();
                        if (effect.flakeCount == 0) {
                            effect.stopEffect();
                            return;
                        }
                    }
                }

                for (roll = 0; roll < effect.flakeCount; ++roll) {
                    flake = (Flake) effect.flakes.elementAt(roll);
                    flake.posY += (flake.depth + 2) * 5;
                    flake.posX += (flake.depth + 1 << 1) + spawnLevel * windSpeed;
                    if (flake.posY / 10 > BotState.mapHeight * BotState.tileSize - (4 - flake.depth) * 20) {
                        effect.removeFlake(flake);
                    }
                }
                break;
            case 3:
                effect = this;

                for (i = 0; i < effect.flakeCount; ++i) {
                    flake = (Flake) effect.flakes.elementAt(i);
                    flake.posY += (flake.depth + 4) * 3;
                    flake.posX += (flake.depth + 1 << 1) + spawnLevel * windSpeed;
                    if (flake.posY / 10 > BotState.mapHeight * BotState.tileSize - (4 - flake.depth) * 20) {
                        effect.removeFlake(flake);
                    }
                }
        }

    }

    private void removeFlake(Flake flake) {
        if (this.recycle) {
            this.flakes.removeElement(flake);
            this.flakeCount = this.flakes.size();
            if (this.flakes.size() == 0) {
                this.stopEffect();
            }
        } else {
            // respawn the flake above the visible area
            flake.posY = (Camera.instance().y - MainMenu.edgeOffset + GameUtil.randomInt(MainMenu.margin << 1)) * 10;
            flake.posX = (-MainMenu.spread / 2 + GameUtil.randomInt(BotState.mapWidth * BotState.tileSize + MainMenu.spread)) * 10;
        }

    }

    public final void paint(Graphics graphics) {
        MainMenu.drawHud(graphics);
        graphics.translate(-Camera.instance().x, -Camera.instance().y);
    }

    public static void clears() {
        cobayImage = null;
        spawnLevel = windSpeed = timer = 0;
    }
}
