package app.text.concat;

import app.text.StringTable;

public class StringConcat {

    // Appends table entry index, then text, and returns the result
    public static String join(int index, StringBuilder builder, String text) {
        return builder.append(StringTable.decodeString(index)).append(text).toString();
    }
}
