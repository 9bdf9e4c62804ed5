import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import java.util.stream.Collectors;

/**
 * Build-time helper, run by exec-maven-plugin as `java tools/AndroidPrep.java --work DIR ...` (JDK 11+
 * single-file launch, no compilation step).
 *
 *  1. For every AAR listed in DIR/aars-main.txt and DIR/aars-test.txt (written by dependency:build-classpath)
 *     extracts classes.jar and libs/*.jar into --classes resp. --test-classes: Maven always puts the output
 *     directories on the kotlinc, javac and surefire class paths. (After changing dependency versions run
 *     `mvn clean`: classes of an old version would stay in target/classes.)
 *     Copies res/ (patched for the old aapt, see patchXml), R.txt and AndroidManifest.xml to DIR/aar/NAME/.
 *  2. Runs `aapt package` on the app's res (patched copy in DIR/app/res) + every library's res against
 *     framework-res.apk, giving DIR/resources.ap_ (for Robolectric) and DIR/R.txt (final ids).
 *  3. Writes R.java for the app package and for every library package with a non-empty R.txt
 *     (only that library's symbols, with the app's ids), into --gen.
 *  4. With --mirror: copies the source roots named in --sources (separated by ':') into --mirror, less the files
 *     that match a glob of --exclude (one per line, relative to the working directory, e.g. src/main/java/app/ui/**): kotlinc has no exclude option, so
 *     kotlinc and javac compile the mirror, and pom.xml's one exclusion list keeps files out of both.
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path work = Paths.get(req(o, "work"));
        Path classes = Paths.get(req(o, "classes"));
        Path testClasses = Paths.get(req(o, "test-classes"));
        Path gen = Paths.get(req(o, "gen"));
        Path manifest = Paths.get(req(o, "manifest"));
        Path appRes = Paths.get(req(o, "res"));
        Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");

        if (o.containsKey("mirror")) mirrorSources(o.get("sources"), Paths.get(o.get("mirror")), o.getOrDefault("exclude", ""));
        maxApi = Integer.parseInt(o.getOrDefault("framework-api", "29"));
        loadFrameworkAttrs(aapt, framework);
        deleteTree(work.resolve("aar"));
        deleteTree(work.resolve("aar-test"));
        deleteTree(gen);
        Files.createDirectories(gen);
        long t0 = System.currentTimeMillis();

        List<Lib> libs = new ArrayList<>();
        for (Path aar : readList(work.resolve("aars-main.txt"))) libs.add(unpack(aar, work.resolve("aar"), classes, true));
        for (Path aar : readList(work.resolve("aars-test.txt"))) unpack(aar, work.resolve("aar-test"), testClasses, false);

        // aapt: app res first (highest priority), then libraries in dependency-resolution order.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework,
                "-F", work.resolve("resources.ap_").toString(),
                "-m", "-J", work.resolve("aapt-r").toString(), "--output-text-symbols", work.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(copyAppRes(appRes, work).toString()); }
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(work.resolve("aapt-r"));
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));

        // R classes from R.txt
        List<String[]> appSymbols = readRTxt(work.resolve("R.txt"));
        Map<String, String[]> byKey = new LinkedHashMap<>();
        for (String[] s : appSymbols) byKey.put(s[1] + " " + s[2], s);
        String appPkg = manifestPackage(manifest);
        writeR(gen, appPkg, appSymbols);
        int n = 1;
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (Lib l : libs) {
            if (l.rTxt == null || !done.add(l.pkg)) continue;
            List<String[]> sel = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String[] s : readRTxt(l.rTxt)) {
                String[] v = byKey.get(s[1] + " " + s[2]);
                if (v != null) sel.add(v); else missing.add(s[1] + "/" + s[2]);
            }
            // symbols of an older dependency version that the resolved version no longer has, or of res
            // files dropped for API > framework-api (e.g. Material 3 dynamic colors in values-v31)
            if (!missing.isEmpty()) System.out.println("AndroidPrep: " + l.pkg + ": " + missing.size()
                    + " R.txt symbols not in the app's resources, skipped, e.g. " + missing.get(0));
            if (sel.isEmpty()) continue;
            writeR(gen, l.pkg, sel);
            n++;
        }
        System.out.println("AndroidPrep: " + libs.size() + " AARs, " + skippedFiles + " res files for API > " + maxApi
                + " skipped, " + n + " R classes, "
                + (System.currentTimeMillis() - t0) + " ms");
    }

    static void mirrorSources(String roots, Path mirror, String exclude) throws IOException {
        String base = Paths.get("").toAbsolutePath() + "/";  // exec-maven-plugin runs in the project directory
        List<PathMatcher> skip = new ArrayList<>();
        for (String g : exclude.split("\\s+")) if (!g.isBlank()) skip.add(FileSystems.getDefault().getPathMatcher("glob:" + g.trim()));
        deleteTree(mirror);
        int copied = 0, skipped = 0;
        for (String r : roots.split(":")) {
            Path root = Paths.get(r);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (var w = Files.walk(root)) { files = w.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                Path rel = root.relativize(f), named = Paths.get(r.replace(base, "")).resolve(rel);
                if (skip.stream().anyMatch(m -> m.matches(named))) { skipped++; continue; }
                Path to = mirror.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        System.out.println("AndroidPrep: " + copied + " source files mirrored, " + skipped + " excluded");
    }

    static final class Lib { String name, pkg; Path res, rTxt; }

    static Lib unpack(Path aar, Path dir, Path classesOut, boolean keepRes) throws IOException {
        Lib l = new Lib();
        l.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path d = dir.resolve(l.name);
        Map<String, byte[]> res = new TreeMap<>();
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { extractJar(in, classesOut); }
                } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt")
                        || (keepRes && (n.startsWith("res/") || n.startsWith("assets/")))) {
                    res.put(n, z.getInputStream(e).readAllBytes());
                }
            }
        }
        writeRes(res, d);
        if (Files.isDirectory(d.resolve("res"))) l.res = d.resolve("res");
        if (Files.exists(d.resolve("R.txt")) && Files.size(d.resolve("R.txt")) > 0) l.rTxt = d.resolve("R.txt");
        l.pkg = Files.exists(d.resolve("AndroidManifest.xml")) ? manifestPackage(d.resolve("AndroidManifest.xml")) : null;
        return l;
    }

    /** Writes res entries (paths starting "res/") under d, dropping -vNN dirs above maxApi and patching XML. */
    static void writeRes(Map<String, byte[]> res, Path d) throws IOException {
        // <macro name="m">value</macro> (AAPT2 only): inline @macro/m, drop the definitions
        Map<String, String> macros = new HashMap<>();
        for (Map.Entry<String, byte[]> e : res.entrySet())
            if (e.getKey().startsWith("res/values")) {
                Matcher m = MACRO.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            String n = e.getKey();
            byte[] b = e.getValue();
            if (n.startsWith("res/")) {
                Matcher v = VERSION_QUALIFIER.matcher(n);
                if (v.find() && Integer.parseInt(v.group(1)) > maxApi) { skippedFiles++; continue; }
                if (n.endsWith(".xml")) b = patchXml(n, b, macros);
            }
            Path t = d.resolve(n);
            Files.createDirectories(t.getParent());
            Files.write(t, b);
        }
    }

    /** The app's own res/ goes through the same patches, into <work>/app/res. */
    static Path copyAppRes(Path src, Path work) throws IOException {
        Path d = work.resolve("app");
        deleteTree(d);
        Map<String, byte[]> res = new TreeMap<>();
        try (var w = Files.walk(src)) {
            for (Path f : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator)
                res.put("res/" + src.relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
        }
        writeRes(res, d);
        return d.resolve("res");
    }

    static int maxApi = 29, skippedFiles;
    static Set<String> frameworkAttrs = new HashSet<>();
    static final Pattern VERSION_QUALIFIER = Pattern.compile("^res/[^/]*-v(\\d+)(?:-[^/]*)?/");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern ANDROID_STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");

    /** Rewrites AAPT2-only syntax and post-API-29 framework attributes that the old aapt rejects. */
    static byte[] patchXml(String name, byte[] b, Map<String, String> macros) {
        String s = new String(b, StandardCharsets.UTF_8), t = s;
        if (!macros.isEmpty()) {
            t = MACRO.matcher(t).replaceAll("");
            for (int i = 0; i < 3 && t.contains("@macro/"); i++)
                t = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t)
                        .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
        }
        if (name.startsWith("res/values")) {
            t = t.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");          // <id name="x"/>
            t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",           // fraction dimen
                    "<item name=\"$1\" type=\"dimen\">$2</item>");
            Set<String> defined = new HashSet<>();
            Matcher m = ATTR_TAG.matcher(t);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String tag = m.group();
                Matcher an = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"").matcher(tag);
                if (an.find()) {
                    if (frameworkAttrs.isEmpty() || frameworkAttrs.contains(an.group(1))) {
                        tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");                 // no re-definition
                    } else {
                        // newer than the framework (e.g. android:lStar): a local attr "android_lStar" keeps
                        // the R field name (Styleable_android_lStar), so the library's code still links
                        String local = "android_" + an.group(1);
                        tag = tag.replace("android:" + an.group(1), local);
                        if (!defined.add(local)) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                        else if (!tag.contains("format=")) tag = tag.replaceFirst("<attr\\b", "<attr format=\"" + ANY_FORMAT + "\"");
                    }
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            t = sb.toString();
            if (!frameworkAttrs.isEmpty())                                              // style items for newer attrs
                t = ANDROID_STYLE_ITEM.matcher(t).replaceAll(r ->
                        frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        } else {
            t = t.replace("\"@id/", "\"@+id/");                                        // forward references to ids
            if (!frameworkAttrs.isEmpty())
                t = ANDROID_XML_ATTR.matcher(t).replaceAll(r ->
                        frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        }
        return t.equals(s) ? b : t.getBytes(StandardCharsets.UTF_8);
    }

    static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";

    /** Public android:attr names known to the framework-res.apk that aapt compiles against. */
    static void loadFrameworkAttrs(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) frameworkAttrs.add(m.group(1));
        p.waitFor();
        if (frameworkAttrs.isEmpty()) System.out.println("AndroidPrep: could not list framework attrs; no attr filtering");
    }

    static void extractJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> r = new ArrayList<>();
        if (!Files.exists(f)) return r;
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) r.add(Paths.get(s.trim()));
        return r;
    }

    static List<String[]> readRTxt(Path f) throws IOException {
        List<String[]> r = new ArrayList<>();
        for (String line : Files.readAllLines(f)) {
            String[] p = line.trim().split(" ", 4);          // type(int|int[]) kind name value
            if (p.length == 4) r.add(p);
        }
        return r;
    }

    static void writeR(Path gen, String pkg, List<String[]> syms) throws IOException {
        Map<String, StringBuilder> kinds = new LinkedHashMap<>();
        for (String[] s : syms) {
            StringBuilder sb = kinds.computeIfAbsent(s[1], k -> new StringBuilder());
            sb.append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ")
              .append(s[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/AndroidPrep.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> k : kinds.entrySet())
            src.append("  public static final class ").append(k.getKey()).append(" {\n    private ")
               .append(k.getKey()).append("() {}\n").append(k.getValue()).append("  }\n");
        src.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    static String manifestPackage(Path m) throws IOException {
        Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
        if (!x.find()) throw new IllegalStateException("no package in " + m);
        return x.group(1);
    }

    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
