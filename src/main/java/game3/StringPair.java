package game3;

public final class StringPair {

	public StringPair(String a, String b) {
		this.first = a;
		this.second = b;
	}

	public String first;
	public String second;
}
