package game;

public final class StringPair {

	public String key;
	public String value;

	public StringPair(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
