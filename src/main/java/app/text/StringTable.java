package app.text;

public class StringTable {

    // Compressed string table, as parallel lists
    public static final String[] primaryChunks = {""};         // characters, looked up by code in 8192-char blocks
    public static final String[] secondaryChunks = {""};       // start offsets, two chars (low, high) per index, 4096 indexes per block
    public static final String[] charChunks = {""};            // character codes by position, 8192 per block

    // Rebuilds the string at the given index from its start offset up to the next index's start offset
    public static String decodeString(int index) {
        int primaryIndex = index / 4096;
        int primaryOffset = index % 4096;
        int nextIndex = index + 1;
        int nextPrimaryIndex = nextIndex / 4096;
        int nextPrimaryOffset = nextIndex % 4096;

        String primary = secondaryChunks[primaryIndex];
        String nextPrimary = secondaryChunks[nextPrimaryIndex];

        int startPos = (int) primary.charAt(primaryOffset * 2) | ((int) primary.charAt(primaryOffset * 2 + 1) << 16);
        int endPos = (int) nextPrimary.charAt(nextPrimaryOffset * 2) | ((int) nextPrimary.charAt(nextPrimaryOffset * 2 + 1) << 16);

        int length = endPos - startPos;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            int pos = startPos + i;
            int cIdx = pos / 8192;
            int cOffset = pos % 8192;
            int code = (int) charChunks[cIdx].charAt(cOffset);
            int dIdx = code / 8192;
            int dOffset = code % 8192;
            result[i] = primaryChunks[dIdx].charAt(dOffset);
        }
        return new String(result);
    }
}
