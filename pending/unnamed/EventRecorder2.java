/*
 * Stores serialized events as numbered files in per-session directories and caps how many each
 * session keeps. recordEvent encodes an event to JSON and writes it to a file named from a
 * per-instance counter. It then lists that session's event files, sorts them and deletes from the
 * front until the count fits the configured cap. Static helpers read and write files as UTF-8
 * text, and the listing methods gather report files and session directory names from the storage
 * locations.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventRecorder2 {

    public static final int MAX_EVENTS = 15;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final EventSerializer JSON_SERIALIZER = new EventSerializer();

    public static final SwitchComparator FILE_ORDER = new SwitchComparator(6);
    public static final EventFileFilter EVENT_FILE_FILTER = new EventFileFilter(3);

    public final ResettableSource storage;
    public final SessionManager settings;
    public final Clock clock;
    /**
     * Starts at 0 for each recorder and hands out distinct numbers even across threads, so file
     * names from one instance do not collide.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);

    public EventRecorder2(
            ResettableSource storage,
            SessionManager settings,
            Clock clock) {
        this.storage = storage;
        this.settings = settings;
        this.clock = clock;
    }

    /**
     * The boolean returned by File.delete is not checked, and the loop continues past any file
     * that remains.
     */
    public static void deleteFiles(List arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Reads 8192-byte chunks until read returns -1 at end of stream, then decodes all gathered
     * bytes as UTF-8 in one step. Decoding at the end means a multi-byte character split across
     * two chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
        return new String(byteArrayOutputStream.toByteArray(), UTF8);
    }

    /**
     * A FileOutputStream opened without append truncates any existing content. try-with-resources
     * closes the writer, which flushes its buffered text.
     */
    public static void writeFile(File file, String str) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList listEventFiles() {
        ArrayList arrayList = new ArrayList();
        ResettableSource storage = this.storage;
        // Priority and secondary files are merged and sorted together with FILE_ORDER. Report
        // files are sorted separately and appended after them, so every file from the first two
        // groups comes before every report file.
        List priorityFiles = ResettableSource.safeArrayToList(((File) storage.priorityReportsDir).listFiles());
        List arrayList2 = new ArrayList();
        arrayList2.addAll(priorityFiles);
        List secondaryFiles = ResettableSource.safeArrayToList(((File) storage.secondaryReportsDir).listFiles());
        arrayList2.addAll(secondaryFiles);
        SwitchComparator switchComparator = FILE_ORDER;
        Collections.sort(arrayList2, switchComparator);
        List reportFiles = ResettableSource.safeArrayToList(((File) storage.reportsDir).listFiles());
        Collections.sort(reportFiles, switchComparator);
        arrayList.addAll(arrayList2);
        arrayList.addAll(reportFiles);
        return arrayList;
    }

    public final NavigableSet sortedDirectoryNames() {
        // Names are sorted in natural string order and returned as a descending view. For example,
        // a, c, b becomes c, b, a.
        return new TreeSet(ResettableSource.safeArrayToList(((File) this.storage.sessionsDir).list())).descendingSet();
    }

    public final void recordEvent(RecordedEvent object,
                                    String sessionId,
                                    boolean is64Bit) {
        ResettableSource storage = this.storage;
        // The cap is read from the current settings on every call.
        int maxEvents = this.settings.getSettings().sessionData.maxEvents;
        String json = EventSerializer.JSON_ENCODER.encode(object);
        int sequenceNumber = this.sequence.getAndIncrement();
        String fileName;
        String suffix;
        if (is64Bit) {
            suffix = "_";
            // Ten-digit zero padding keeps string order in line with numeric order, so sequence 42
            // gives 0000000042. The flag changes only the suffix, which is an underscore when set
            // and empty otherwise.
            fileName = StringHelpers.joinThree("event", String.format(Locale.US, "%010d", sequenceNumber), suffix);
        } else {
            suffix = "";
            fileName = StringHelpers.joinThree("event", String.format(Locale.US, "%010d", sequenceNumber), suffix);
        }
        try {
            // A failed write is swallowed, and the pruning below still runs.
            writeFile(storage.getSessionFile(sessionId, fileName), json);
        } catch (IOException ignored) {
        }
        EventFileFilter fileFilter = new EventFileFilter(4);
        File directory = (File) storage.sessionsDir;
        File dirPath = new File(directory, sessionId);
        // Makes sure the session directory exists before it is listed.
        dirPath.mkdirs();
        List files = ResettableSource.safeArrayToList(dirPath.listFiles(fileFilter));
        Collections.sort(files, new SwitchComparator(7));
        int remaining = files.size();
        Iterator it = files.iterator();
        // Delete the oldest files until no more than the configured maximum remain
        while (it.hasNext()) {
            File file = (File) it.next();
            // The check runs before each deletion. With 18 files and a cap of 15, the first three
            // files in sorted order are removed, and the loop returns at the fourth.
            if (remaining <= maxEvents) {
                return;
            }
            ResettableSource.recursiveDelete(file);
            remaining--;
        }
    }
}
