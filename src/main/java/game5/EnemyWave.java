/*
 * Simulates a field of falling particles across the map, of one of four wave types chosen by
 * waveType. The constructor sizes the field and scatters particles in tenth-of-a-pixel
 * coordinates. updateWave then moves them once per call and passes any that fall past a limit to
 * recycleEntity. recycleEntity respawns them, or, once the inherited stopping flag is set, removes
 * them and destroys the wave when none remain. Static gust fields shared by all waves add
 * horizontal drift to types 1 to 3; clears zeroes them and cinitclone restores the drift defaults.
 */
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class EnemyWave extends EntityBase {

    private static SpriteSheet cobayImage;
    private byte waveType = 0;
    private int entityCount = 0;
    public int elapsedSeconds;
    private int startTime;
    /**
     * Gust strength: it rests at 5, is raised during a gust and decays back. Multiplied by
     * spawnBonus it gives the per-frame sideways drift in tenths of a pixel.
     */
    private static int spawnDelay;
    private static int waveTimer;
    /**
     * Drift direction, +1 or -1, picked by cinitclone. clears sets it and spawnDelay to 0, so no
     * drift or gust happens until cinitclone runs again.
     */
    private static int spawnBonus;
    private Vector entities = new Vector();


    static {
        Static.regClass( 102 );
        cinitclone();
    }

    public static void cinitclone() {
        spawnDelay = 5;
        spawnBonus = GameUtils.randomPick(1, -1);
    }

    public final void destroy() {
        super.destroy();
    }

    public EnemyWave(int waveType, int entityCount) {
        this.waveType = (byte) waveType;
        // Type 2 keeps this requested count (times 10, or times 5 at scale 1); types 0, 1 and 3
        // replace it below.
        this.entityCount = entityCount * 10;
        if (Layout.scale == 1) {
            this.entityCount = entityCount * 5;
        }

        this.startTime = (int) (System.currentTimeMillis() / 1000L);
        switch (waveType) {
            case 0:
                // Density follows screen area, e.g. 240 x 320 gives 76800 / 1000 + 50 = 126
                // particles.
                this.entityCount = GameEngine.screenWidth * GameEngine.screenHeight / 1000 + 50;
                break;
            case 1:
                this.entityCount = 30;
                if (cobayImage == null) {
                    ResourceLoader.open(DialogType.effectsPack);
                    cobayImage = SpriteSheet.load("cobay", 16 * Layout.scale, 10 * Layout.scale);
                    ResourceLoader.close();
                }
                break;
            case 2:
            default:
                break;
            case 3:
                this.entityCount = GameEngine.screenWidth * GameEngine.screenHeight / 1000;
                ResourceLoader.open(DialogType.effectsPack);
                SpriteSheet.load("tuyet", 5 * Layout.scale, 5 * Layout.scale);
                ResourceLoader.close();
        }

        // Coordinates are stored times 10. y starts within two screen heights above the camera
        // top. x lies anywhere from half a screen left of the map to half a screen past its right
        // edge.
        for (int index = 0; index < this.entityCount; ++index) {
            Particle particle;
            (particle = new Particle(0, (Camera.getInstance().y
                    - (GameEngine.screenHeight << 1) + GameUtils.randomInt(GameEngine.screenHeight << 1)) * 10)).x =
                    (-GameEngine.screenWidth / 2 + GameUtils.randomInt(MapData.columns
                    * MapData.tileSize + GameEngine.screenWidth)) * 10;
            // Types 2 and 3 use layers 0 to 2 and the others 0 to 3; the layer scales speed and
            // recycle height in updateWave.
            if (waveType == 3 || this.waveType == 2) {
                particle.layer = GameUtils.randomInt(3);
            } else {
                particle.layer = GameUtils.randomInt(4);
            }

            // With randomInt(3) giving 0 to 2, frameCount is 16, 20 or 24, and the starting frame
            // is a random phase within it.
            particle.frameCount = 16 + (GameUtils.randomInt(3) << 2);
            particle.direction = GameUtils.randomPick(-1, 1);
            particle.frame = GameUtils.randomInt(particle.frameCount);
            particle.variant = (byte) GameUtils.randomInt(20);
            this.entities.addElement(particle);
        }

        // Orders the vector by ascending layer, so the timed removal in updateWave, which always
        // takes index 0, drops the lowest layers first.
        if (waveType == 2) {
            int i;
            int j;
            for (i = 0; i < this.entities.size() - 1; ++i) {
                Particle first = (Particle) this.entities.elementAt(i);
                for (j = i + 1; j < this.entities.size(); ++j) {
                    Particle second = (Particle) this.entities.elementAt(j);
                    if (first.layer > second.layer) {
                        this.entities.setElementAt(first, j);
                        this.entities.setElementAt(second, i);
                        first = second;
                    }
                }
            }
        }
    }

    public final void updateWave() {
        boolean gust = false;
        // A gust can start only on every sixth frame, with a one-in-fifteen chance, and only while
        // spawnDelay is at rest, so gusts never stack.
        if (GameEngine.frameCount % 6 == 3) {
            gust = GameUtils.randomInt(15) == 0;
        }

        if (gust && spawnDelay == 5) {
            spawnDelay = 5 + GameUtils.randomInt(20);
            waveTimer = 50 + GameUtils.randomInt(100);
        }

        // The gust holds while waveTimer counts down; afterwards spawnDelay steps down by one
        // every fourth frame until it is back at 5.
        if (waveTimer > 0) {
            waveTimer--;
        }

        if (waveTimer == 0 && spawnDelay > 5 && GameEngine.frameCount % 4 == 2) {
            spawnDelay--;
        }

        int i;
        Particle particle;
        switch (this.waveType) {
            case 0:
                for (i = 0; i < this.entityCount; ++i) {
                    particle = (Particle) this.entities.elementAt(i);
                    // Layer 0 falls 15 + 9 = 24 tenths per frame and layer 3 falls 60; the
                    // rightward step is (layer + 1) shifted by 2, i.e. 4 to 16 tenths.
                    particle.y += (particle.layer + 1) * 15 + (3 - particle.layer) * 3;
                    particle.age += 1;
                    particle.x += particle.layer + 1 << 2;
                    // The recycle line sits (4 - layer) * 50 pixels above the screen bottom: 200
                    // for layer 0, 50 for layer 3.
                    if (particle.y / 10 > Camera.getInstance().y + GameEngine.screenHeight
                            - (4 - particle.layer) * 50) {
                        this.recycleEntity(particle);
                    }

                    // Layers shift by a share of the camera x (layer 0 by 40/120, layer 2 not at
                    // all). A particle more than 10 pixels outside the view wraps by a screen
                    // width plus 20.
                    int parallax = Camera.getInstance().x * ((2 - particle.layer) * 20) / 120;
                    if (particle.x / 10 + parallax < Camera.getInstance().x - 10) {
                        particle.x += (GameEngine.screenWidth + 20) * 10;
                    }

                    if (particle.x / 10 + parallax > Camera.getInstance().x + GameEngine.screenWidth + 10) {
                        particle.x -= (GameEngine.screenWidth + 20) * 10;
                    }
                }
                break;
            case 1:
                for (i = 0; i < this.entityCount; ++i) {
                    particle = (Particle) this.entities.elementAt(i);
                    // Falls one pixel per frame, moves sideways by its ±1 direction plus the gust
                    // drift, and cycles its animation frame.
                    particle.y += 10;
                    particle.x += particle.direction * 10 + spawnDelay * spawnBonus;
                    particle.frame += 1;
                    if (particle.frame >= particle.frameCount) {
                        particle.frame = 0;
                    }

                    if (particle.y / 10 > MapData.rows * MapData.tileSize - (4 - particle.layer) * 20) {
                        this.recycleEntity(particle);
                    }
                }
                break;
            case 2:

                // Once per elapsed wall-clock second, five particles are removed from the front.
                // entityCount is refreshed after each removal so the loop below stays in range,
                // and the wave destroys itself as soon as the list is empty.
                if (System.currentTimeMillis() / 1000L - this.startTime > this.elapsedSeconds) {
                    ++this.elapsedSeconds;

                    for (i = 0; i < 5; ++i) {
                        this.entities.removeElementAt(0);
                        this.entityCount = this.entities.size();
                        if (this.entityCount == 0) {
                            super.destroy();
                            return;
                        }
                    }
                }


                for (i = 0; i < this.entityCount; ++i) {
                    particle = (Particle) this.entities.elementAt(i);
                    // Falls (layer + 2) * 5 tenths per frame, 10 to 20. Like types 1 and 3, it
                    // recycles below the map bottom minus (4 - layer) * 20 pixels.
                    particle.y += (particle.layer + 2) * 5;
                    particle.x += (particle.layer + 1 << 1) + spawnDelay * spawnBonus;
                    if (particle.y / 10 > MapData.rows * MapData.tileSize
                            - (4 - particle.layer) * 20) {
                        this.recycleEntity(particle);
                    }
                }
                break;
            case 3:
                for (i = 0; i < this.entityCount; ++i) {
                    particle = (Particle) this.entities.elementAt(i);
                    // The slowest fall: 12 to 18 tenths per frame, by layer.
                    particle.y += (particle.layer + 4) * 3;
                    particle.x += (particle.layer + 1 << 1) + spawnDelay * spawnBonus;
                    if (particle.y / 10 > MapData.rows * MapData.tileSize
                            - (4 - particle.layer) * 20) {
                        this.recycleEntity(particle);
                    }
                }
        }

    }

    private void recycleEntity(Particle particle) {
        // While stopping is set, particles are never respawned, so the field drains and the wave
        // destroys itself at zero.
        if (this.stopping) {
            this.entities.removeElement(particle);
            this.entityCount = this.entities.size();
            if (this.entities.size() == 0) {
                super.destroy();
            }
        } else {
            // The respawn height is shifted by GameEngine.offsetY and spread over two screen
            // heights, unlike the constructor's placement above the camera.
            particle.y = (Camera.getInstance()
                    .y - GameEngine.offsetY + GameUtils.randomInt(GameEngine.screenHeight << 1)) * 10;
            particle.x = (-GameEngine.screenWidth / 2
                    + GameUtils.randomInt(MapData.columns * MapData.tileSize + GameEngine.screenWidth)) * 10;
        }

    }

    public final void render(Graphics graphics) {
        // Leaves the graphics origin in camera-relative world coordinates.
        GameEngine.resetTranslate(graphics);
        graphics.translate(-Camera.getInstance().x, -Camera.getInstance().y);
    }

    public static void clears() {
        cobayImage = null;
        spawnDelay = 0;
        waveTimer = 0;
        spawnBonus = 0;
    }
}
