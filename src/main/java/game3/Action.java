package game3;

public interface Action {

	void show();
}
