/*
 * Keeps the resource ids in the packaged app equal to the values in the committed R.java. main
 * runs fixed steps: unpackAars fills target/classes and target/aar-res and returns the library res
 * folders; readR and presentResources build the two inputs that writePins turns into a public.xml
 * overlay, and reportMissing compares the same inputs against the Java sources; runAapt then
 * packages with that overlay and the library folders. The steps share no state beyond those
 * returned values and the files under target.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven from the project folder as {@code java build/Resources.java}.
 * 1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/classes, its res/ into target/aar-res.
 * 2. Pins the resources to the committed R.java in target/pins/values/public.xml: every id is declared and pinned,
 *    every other type only where src/main/res holds the resource. Stops where two R entries of one type share a value,
 *    and prints the R names that src/main/java uses and src/main/res lacks.
 * 3. Runs aapt: target/app.ap_ (resources and assets) and the library R classes in target/generated-sources/r.
 */
public class Resources {
    static final Path TARGET = Paths.get("target");
    /**
     * Matched against AAR file names in unpackAars; only matching AARs give aapt a res folder, and
     * runAapt generates R classes for the Java packages of these four libraries.
     */
    static final String[] LIBRARY_RES = {"support-compat", "recyclerview-v7", "coordinatorlayout", "support-media-compat"};

    public static void main(String[] args) throws Exception {
        // Unpacking comes first because runAapt needs the returned folders; readR throws on shared
        // values before any pins are written.
        List<String> libraryRes = unpackAars();
        Map<String, Map<String, Integer>> r = readR(Paths.get("src/main/java/com/gallero/maimaisimple/R.java"));
        Set<String> present = presentResources(Paths.get("src/main/res"));
        writePins(r, present);
        reportMissing(r, present);
        // Runs last because aapt reads the public.xml just written into target/pins.
        runAapt(libraryRes);
    }

    /**
     * Returns the res folders of the listed library AARs, in sorted AAR-name order. An AAR is
     * unpacked only when its .unpacked stamp is missing or older than the AAR file; the one stamp
     * covers both class extraction and res copying, so the two are redone together. Throws if
     * target/aars does not exist.
     */
    static List<String> unpackAars() throws IOException {
        Path classes = Files.createDirectories(TARGET.resolve("classes"));
        List<String> libraryRes = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(TARGET.resolve("aars"))) {
            // Sorting fixes the unpack order, so when two AARs unpacked in one run hold the same
            // class path, the copy from the later name stays.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Example: com.android.support.recyclerview-v7-28.0.0.aar gives the name
            // com.android.support.recyclerview-v7-28.0.0, which the LIBRARY_RES check below
            // matches.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path res = TARGET.resolve("aar-res").resolve(name);
            Path stamp = res.resolve(".unpacked");
            // Equal times count as up to date; only a strictly newer AAR triggers unpacking again.
            boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Directory entries are skipped; parent folders are created on demand for each
                    // file instead.
                    if (e.isDirectory()) continue;
                    if (fresh && (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipClasses(zip.getInputStream(e), classes);
                    } else if (fresh && n.startsWith("res/")) {
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // Created even when the AAR had no res/ entries, so the stamp below has a folder to go
            // in.
            Files.createDirectories(res);
            // Empty marker; only its modification time is read.
            if (fresh) Files.write(stamp, new byte[0]);
            for (String lib : LIBRARY_RES) {
                // The full name, version suffix included, must match exactly, and the folder is
                // added only if res/ entries were copied in this run or an earlier one.
                if (name.equals("com.android.support." + lib + "-28.0.0") && Files.isDirectory(res.resolve("res"))) {
                    libraryRes.add(res.resolve("res").toString());
                }
            }
        }
        return libraryRes;
    }

    /**
     * Reads one nested jar from the outer zip's stream and copies each file entry into the classes
     * tree, overwriting what is there. Files.copy stops at the end of the current entry because
     * ZipInputStream reports end of stream there; getNextEntry then moves on.
     */
    static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // META-INF entries such as manifests and signatures are left out, so they never land
            // in target/classes.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** type → (name → value), styleable left out; stops on two names of one type with one value. */
    static Map<String, Map<String, Integer>> readR(Path file) throws IOException {
        // TreeMaps keep types and names sorted, so the clash report and the generated public.xml
        // come out in a stable order.
        Map<String, Map<String, Integer>> r = new TreeMap<>();
        Pattern type = Pattern.compile("\\s*public static final class (\\w+) \\{");
        // One member per line is recognised; Integer.decode takes both 0x-hex and decimal, e.g.
        // 0x7f0a0001 becomes 2131361793, and throws NumberFormatException on a hex value above
        // 0x7fffffff.
        Pattern member = Pattern.compile("\\s*public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
        String current = null;
        for (String line : Files.readAllLines(file)) {
            Matcher m = type.matcher(line);
            if (m.matches()) {
                // Each nested class header switches the type that the following members belong to;
                // members before the first header leave current null and are ignored.
                current = m.group(1);
                continue;
            }
            m = member.matcher(line);
            // Styleable members are attribute indexes such as 0, 1, 2 that repeat across
            // styleables rather than resource ids, so they stay out of both the clash check and
            // the pins.
            if (m.matches() && current != null && !current.equals("styleable")) {
                r.computeIfAbsent(current, k -> new TreeMap<>()).put(m.group(1), Integer.decode(m.group(2)));
            }
        }
        boolean shared = false;
        for (Map.Entry<String, Map<String, Integer>> t : r.entrySet()) {
            // seen maps each value to a name; put returns the earlier name when a value repeats.
            // Example: R.id.a and R.id.b both at 0x7f0a0001 print "R.id.a and R.id.b share
            // 0x7f0a0001". Every clash is printed before the single throw.
            Map<Integer, String> seen = new HashMap<>();
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                String other = seen.put(e.getValue(), e.getKey());
                if (other != null) {
                    System.err.printf("R.%s.%s and R.%s.%s share 0x%08x%n", t.getKey(), other, t.getKey(), e.getKey(), e.getValue());
                    shared = true;
                }
            }
        }
        if (shared) throw new IllegalStateException("R.java gives one value to two resources");
        return r;
    }

    /** "type/name" of every resource in src/main/res: files, and the entries of values files. */
    static Set<String> presentResources(Path res) throws IOException {
        Set<String> present = new HashSet<>();
        // A missing res folder gives an empty set, so writePins then pins only ids and
        // reportMissing lists every R name used.
        if (!Files.isDirectory(res)) return present;
        // Matches an opening or self-closing tag with a name attribute in any position; group 1 is
        // the tag, group 2 the name.
        Pattern entry = Pattern.compile("<(\\w[\\w-]*)\\s+(?:[^>]*\\s)?name=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = p.getParent().getFileName().toString();
                // Qualifiers are dropped: drawable-hdpi gives drawable, values-zh gives values.
                String type = folder.split("-")[0];
                String text = new String(Files.readAllBytes(p), "UTF-8");
                if (!type.equals("values")) {
                    // Everything from the first dot is cut, so bg.9.png in drawable-xhdpi gives
                    // drawable/bg.
                    present.add(type + "/" + p.getFileName().toString().replaceFirst("\\..*$", ""));
                } else {
                    Matcher m = entry.matcher(text);
                    while (m.find()) {
                        String tag = m.group(1);
                        // Dots become underscores to match R field names, e.g. style Theme.App
                        // becomes style/Theme_App.
                        String name = m.group(2).replace('.', '_');
                        if (tag.equals("item")) {
                            // The type attribute may sit anywhere in the matched tag; an item
                            // without one, such as an item inside a style, adds nothing.
                            Matcher t = itemType.matcher(m.group(0));
                            if (t.find()) present.add(t.group(1) + "/" + name);
                        } else if (tag.endsWith("-array")) {
                            present.add("array/" + name);
                        } else if (!tag.equals("declare-styleable") && !tag.equals("enum") && !tag.equals("flag")) {
                            present.add(tag + "/" + name);
                        }
                    }
                }
                // Runs on every file, values or not, so an id created with @+id/ in a layout or
                // menu counts as present.
                Matcher m = newId.matcher(text);
                while (m.find()) present.add("id/" + m.group(1));
            }
        }
        return present;
    }

    /**
     * Writes one public entry per pinned R member, fixing its id to the R.java value; pinned are
     * every id plus each other member that presentResources found.
     */
    static void writePins(Map<String, Map<String, Integer>> r, Set<String> present) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, Integer>> t : r.entrySet()) {
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                String type = t.getKey(), name = e.getKey();
                if (type.equals("id")) {
                    // Ids also get a declaration, so a pinned id exists for aapt even when no
                    // resource file creates it.
                    xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                } else if (!present.contains(type + "/" + name)) {
                    // Skipped members get no pin, so public.xml names only resources that
                    // src/main/res defines.
                    continue;
                }
                // Public entries use resource names, and a style's name may contain dots that R
                // turns into underscores.
                String resName = type.equals("style") ? styleName(name, present) : name;
                // %08x pads to eight hex digits, e.g. 0x10 prints as 0x00000010.
                xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, resName, e.getValue()));
            }
        }
        xml.append("</resources>\n");
        // runAapt passes target/pins as a resource folder, so this file sits in that folder's
        // values directory.
        Path out = TARGET.resolve("pins/values/public.xml");
        Files.createDirectories(out.getParent());
        Files.write(out, xml.toString().getBytes("UTF-8"));
    }

    /** A style written with dots in values files is named with underscores in R. */
    static String styleName(String name, Set<String> present) throws IOException {
        // Rescans every values file on each call and returns the first style whose dotted name
        // maps to the given R name, e.g. Theme_App back to Theme.App; with no match the R name is
        // used unchanged. The pattern only sees styles whose name is the first attribute.
        try (Stream<Path> s = Files.walk(Paths.get("src/main/res"))) {
            for (Path p : s.filter(f -> f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(p), "UTF-8"));
                while (m.find()) {
                    if (m.group(1).replace('.', '_').equals(name)) return m.group(1);
                }
            }
        }
        return name;
    }

    /**
     * Collects type/name pairs of R references in each Java source except files named R.java,
     * removes what src/main/res provides and prints the rest sorted; it only reports and never
     * stops the build.
     */
    static void reportMissing(Map<String, Map<String, Integer>> r, Set<String> present) throws IOException {
        Set<String> used = new TreeSet<>();
        // The lookbehind skips an R preceded by a word character or a dot, so android.R.layout.x
        // and FooR.id.y are not counted.
        Pattern ref = Pattern.compile("(?<![\\w.])R\\s*\\.\\s*(\\w+)\\s*\\.\\s*(\\w+)");
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // left out, not MyR.java.
            for (Path p : s.filter(f -> f.toString().endsWith(".java") && !f.endsWith("R.java")).collect(Collectors.toList())) {
                Matcher m = ref.matcher(new String(Files.readAllBytes(p), "UTF-8"));
                while (m.find()) {
                    if (!m.group(1).equals("styleable")) used.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        // Ids from @+id/ and from values files are in present, so only references with no
        // definition remain.
        used.removeAll(present);
        if (!used.isEmpty()) {
            System.out.println("R names that src/main/java uses and src/main/res lacks (" + used.size() + "):");
            System.out.println("  " + String.join(" ", used));
        }
    }

    /**
     * Packages the manifest, assets and resource folders against the framework resources into
     * target/app.ap_ and writes R sources into target/generated-sources/r.
     */
    static void runAapt(List<String> libraryRes) throws Exception {
        Files.createDirectories(TARGET.resolve("generated-sources/r"));
        // aapt gives earlier -S folders precedence, so src/main/res wins over the pins and library
        // folders; --auto-add-overlay lets later folders add resources the first lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", "src/main/res", "-S", TARGET.resolve("pins").toString()));
        for (String res : libraryRes) {
            cmd.add("-S");
            cmd.add(res);
        }
        // --custom-package sets the package of the generated R, and --extra-packages writes the
        // same R into each listed package, so each of the four libraries finds an R in its own
        // package.
        cmd.addAll(Arrays.asList("-A", "src/main/assets", "-F", TARGET.resolve("app.ap_").toString(),
                "-J", TARGET.resolve("generated-sources/r").toString(),
                "--custom-package", "android.support.v7.recyclerview",
                "--extra-packages", "android.support.compat:android.support.coordinatorlayout:android.support.mediacompat"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's messages reach this console through inheritIO; a non-zero exit aborts the build
        // with an exception.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
