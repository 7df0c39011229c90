package game2;

public final class ClaimTask implements Task {
	private int group;
	private byte kind;
	private int id;

	public ClaimTask(int id, int group, byte kind) {
		this.id = id;
		this.group = group;
		this.kind = kind;
	}

	public void run3() {
		RecordStore2 recordStore = RecordStore2.getInstance();
		if (!recordStore.contains(new StringBuffer(String.valueOf(group)).append("-").append(kind).append("-").append(id).toString()))
			ActionSender.getInstance().send(group, kind, id);
	}
}
