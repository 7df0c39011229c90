package game6;

public interface MessageListener {

    void onText(String str);

    void onData(DataStream dataStream);

}
