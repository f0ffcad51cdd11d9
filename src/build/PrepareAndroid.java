/*
 * Prepares the Android build tree from key=value arguments and runs aapt once. main has unpackAll
 * unpack the main and test AARs, then uses the main library folders it returns twice: as asset
 * sources and as extra -S resource folders. A stamp file in each folder lets later runs skip
 * unchanged AARs. Before aapt runs, the res folders are scanned for id references, and aapt's
 * failure code becomes the process's exit code.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build helper run by exec-maven-plugin (JDK only, single-file source launch: `java PrepareAndroid.java k=v ...`).
 *  1. unpacks every AAR that maven-dependency-plugin copied (aars=, testAars=) into aarOut/<artifactId>/
 *  2. unzips each AAR's classes.jar and libs/*.jar into classes= (test AARs into testClasses=)
 *  3. merges app + AAR assets into assets=
 *  4. runs aapt (v1) over the app res + every AAR res, generating R.java for the app and every library package
 *     and a resource apk that Robolectric loads.
 */
public class PrepareAndroid {
  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new LinkedHashMap<>();
    // Splits each argument at its first '='; a repeated key keeps the last value, and an argument
    // without '=' makes substring throw.
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path aarOut = Paths.get(a.get("aarOut"));
    List<Path> libs = unpackAll(Paths.get(a.get("aars")), aarOut, Paths.get(a.get("classes")));
    // The test AAR folders are not kept, so they feed neither the merged assets nor aapt.
    unpackAll(Paths.get(a.get("testAars")), Paths.get(a.get("testAarOut")), Paths.get(a.get("testClasses")));

    // merged assets
    Path assets = Paths.get(a.get("assets"));
    Files.createDirectories(assets);
    List<Path> assetSrc = new ArrayList<>();
    assetSrc.add(Paths.get(a.get("appAssets")));
    for (Path l : libs) assetSrc.add(l.resolve("assets"));
    // copyTree replaces existing files, so a library asset overwrites an app asset with the same
    // path, and later libraries in sorted order win.
    for (Path src : assetSrc) if (Files.isDirectory(src)) copyTree(src, assets);

    // aapt
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", a.get("manifest"), "-I", a.get("framework"), "-S", a.get("appRes")));
    List<String> pkgs = new ArrayList<>();
    for (Path l : libs) {
      Path res = l.resolve("res");
      // A missing or empty res folder gives no -S entry and no package in --extra-packages.
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      cmd.add("-S"); cmd.add(res.toString());
      pkgs.add(manifestPackage(l.resolve("AndroidManifest.xml")));
    }
    // aapt (v1) rejects a forward reference "@id/x" to an id whose "@+id/x" comes later in the file (aapt2 allows it):
    // declare every referenced id up front in a generated res dir, added last (lowest precedence).
    Path idsRes = Paths.get(a.get("aarOut")).resolveSibling("aapt-ids").resolve("res");
    Set<String> ids = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    // The folders are collected before the generated folder is added, so the scan never reads its
    // own output; each -S is followed by its folder, so i + 1 stays in range.
    for (int i = 0; i < cmd.size(); i++) if (cmd.get(i).equals("-S")) resDirs.add(Paths.get(cmd.get(i + 1)));
    // Matches only whole quoted values: "@id/title" adds title, while "@+id/title" and
    // "@android:id/x" do not match.
    java.util.regex.Pattern idRef = java.util.regex.Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");
    for (Path r : resDirs) try (var s = Files.walk(r)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (!f.toString().endsWith(".xml") || f.getParent().getFileName().toString().startsWith("values")) continue;
        var m = idRef.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
    Files.createDirectories(idsRes.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(idsRes.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    cmd.add("-S"); cmd.add(idsRes.toString());
    cmd.addAll(List.of("-A", assets.toString(), "-J", a.get("rOut"), "-F", a.get("apk")));
    // aapt writes an R class with the same ids for each listed package, joined like "p.one:p.two";
    // the option is left out when there are none.
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Files.createDirectories(Paths.get(a.get("rOut")));
    Files.createDirectories(Paths.get(a.get("apk")).getParent());
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // The full command is printed and aapt's non-zero code is passed on, so the build step fails.
    if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
  }

  /**
   * Returns one folder per AAR, in sorted file-name order, whether or not it was unpacked this
   * run; a missing input folder gives an empty list.
   */
  static List<Path> unpackAll(Path aarFiles, Path out, Path classes) throws IOException {
    List<Path> result = new ArrayList<>();
    if (!Files.isDirectory(aarFiles)) return result;
    List<Path> aars = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarFiles, "*.aar")) { ds.forEach(aars::add); }
    Collections.sort(aars);
    Files.createDirectories(classes);
    for (Path aar : aars) {
      // The folder is named after the file, e.g. lib-1.0.aar unpacks to out/lib-1.0.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = out.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // Unpacks again when there is no stamp or the stamp is older than the AAR; files left from
      // an earlier unpack are not removed first.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        unzip(aar, dir);
        sanitizeValues(dir.resolve("res"));
        Path cj = dir.resolve("classes.jar");
        // All jars share one classes folder, so a class found in two jars keeps the copy unpacked
        // last.
        if (Files.exists(cj)) unzip(cj, classes);
        Path libDir = dir.resolve("libs");
        if (Files.isDirectory(libDir)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libDir, "*.jar")) { for (Path j : ds) unzip(j, classes); }
        // Written last, so an unpack that throws midway is repeated on the next run.
        Files.write(stamp, new byte[0]);
      }
      result.add(dir);
    }
    return result;
  }

  /** AAR values.xml files are written for aapt2; rewrite the few constructs aapt (v1) rejects. */
  static void sanitizeValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
      for (Path d : dirs) try (DirectoryStream<Path> fs = Files.newDirectoryStream(d, "*.xml")) {
        for (Path f : fs) {
          String s = Files.readString(f), o = s;
          // <id name="x"/>  ->  <item type="id" name="x"/>
          s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          // <attr format="float" name="android:alpha"/> inside declare-styleable: aapt1 sees a redefinition
          s = java.util.regex.Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>").matcher(s)
              .replaceAll(m -> java.util.regex.Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
          // Only changed files are written, so untouched files keep their timestamps.
          if (!s.equals(o)) Files.writeString(f, s);
        }
      }
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        Path t = dest.resolve(n).normalize();
        // An entry whose normalized path leaves dest, such as "../x", stops the unzip with an
        // IOException.
        if (!t.startsWith(dest)) throw new IOException("bad entry " + n);
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path src, Path dest) throws IOException {
    try (var s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path t = dest.resolve(src.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (var s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static String manifestPackage(Path manifest) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
        .getDocumentElement().getAttribute("package");
  }
}
