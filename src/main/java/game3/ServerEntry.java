package game3;

import java.util.Vector;

/**
 * Entry mô tả một máy chủ trong danh sách kết nối.
 */
public final class ServerEntry {
	public int level;
	public String title;
	public String owner;
	public String description;
	public String url;
	public String host;
	public Vector entries;
}
