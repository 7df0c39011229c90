/*
 * Plain data holder for one avatar: price, name, palette and frame arrays, item id and level.
 */
package game;

public final class AvatarData {
	public short price;
	public String name;
	public short[] palette;
	public short[] frames;
	public short itemId;
	public short level;
}
