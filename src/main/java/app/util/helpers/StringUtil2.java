package app.util.helpers;

/** Static string-building helpers used by the generated toString()s and the proxy SDK. */
public final class StringUtil2 {
    private StringUtil2() {}

    public static StringBuilder newBuilderStr(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    public static String appendStrStrToString(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concatStrStr(String a, String b) {
        return a + b;
    }
}
