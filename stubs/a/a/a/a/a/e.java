package a.a.a.a.a;

/** Stand-in for the message-bar library's style. */
public class e {
	public static final e a_5 = new e();
}
