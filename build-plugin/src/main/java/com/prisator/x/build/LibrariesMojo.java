package com.prisator.x.build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;
import org.apache.maven.model.Dependency;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactDescriptorRequest;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.VersionRangeRequest;
import org.eclipse.aether.resolution.VersionRangeResult;
import org.eclipse.aether.version.Version;
import org.apache.maven.artifact.versioning.ComparableVersion;

/**
 * Resolves the app's libraries (jars and AARs) from their POMs, keeps the highest version of each
 * group:artifact (a declared or managed version wins), unpacks each AAR and hands the compilers and
 * the tests a flat class path. Maven alone cannot: AndroidX POMs name AAR-only artifacts as jars and
 * pin strict version ranges that clash under its resolver.
 */
@Mojo(name = "libraries", defaultPhase = LifecyclePhase.INITIALIZE,
        requiresDependencyResolution = ResolutionScope.TEST, threadSafe = true)
public class LibrariesMojo extends AbstractMojo {

    /** Entries {@code group:artifact[:version][@scope]}; scope is compile (default), provided or test. */
    @Parameter(required = true)
    private List<String> libraries;

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;

    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true)
    private RepositorySystemSession session;

    @Parameter(defaultValue = "${project.remoteProjectRepositories}", readonly = true)
    private List<RemoteRepository> repositories;

    @Parameter(defaultValue = "${project.build.directory}/android", readonly = true)
    private File workDir;

    @Component
    private RepositorySystem system;

    private static int rank(String scope) {
        switch (scope) {
            case "compile": return 3;
            case "provided": return 2;
            default: return 1;
        }
    }

    @Override
    public void execute() throws MojoExecutionException {
        Map<String, String> managed = new HashMap<>();
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                managed.put(d.getGroupId() + ":" + d.getArtifactId(), d.getVersion());
            }
        }
        Map<String, String> chosen = new LinkedHashMap<>();
        Map<String, String> scopes = new HashMap<>();
        Set<String> fixed = new HashSet<>(managed.keySet());
        Deque<String> queue = new ArrayDeque<>();
        for (String lib : libraries) {
            String scope = "compile";
            int at = lib.indexOf('@');
            if (at >= 0) {
                scope = lib.substring(at + 1).trim();
                lib = lib.substring(0, at);
            }
            String[] p = lib.trim().split(":");
            String ga = p[0] + ":" + p[1];
            String version = p.length > 2 ? p[2] : managed.get(ga);
            if (version == null) throw new MojoExecutionException("No version for " + ga);
            chosen.put(ga, version);
            scopes.put(ga, scope);
            fixed.add(ga);
            queue.add(ga);
        }
        Map<String, String> walked = new HashMap<>();
        while (!queue.isEmpty()) {
            String ga = queue.poll();
            String version = chosen.get(ga);
            String scope = scopes.get(ga);
            String key = version + "@" + scope;
            if (key.equals(walked.get(ga))) continue;
            walked.put(ga, key);
            String[] p = ga.split(":");
            ArtifactDescriptorResult descriptor;
            try {
                descriptor = system.readArtifactDescriptor(session, new ArtifactDescriptorRequest(
                        new DefaultArtifact(p[0], p[1], "pom", version), repositories, null));
            } catch (Exception e) {
                getLog().warn("No POM for " + ga + ":" + version + ": " + e.getMessage());
                continue;
            }
            for (org.eclipse.aether.graph.Dependency d : descriptor.getDependencies()) {
                String ds = d.getScope();
                if (d.isOptional() || !(ds.isEmpty() || ds.equals("compile") || ds.equals("runtime"))) continue;
                org.eclipse.aether.artifact.Artifact a = d.getArtifact();
                String dga = a.getGroupId() + ":" + a.getArtifactId();
                boolean changed = false;
                if (!chosen.containsKey(dga)) {
                    String v = managed.containsKey(dga) ? managed.get(dga) : plainVersion(a);
                    if (v == null) continue;
                    chosen.put(dga, v);
                    changed = true;
                } else if (!fixed.contains(dga)) {
                    String v = plainVersion(a);
                    if (v != null && newer(v, chosen.get(dga))) {
                        chosen.put(dga, v);
                        changed = true;
                    }
                }
                String old = scopes.get(dga);
                if (old == null || rank(scope) > rank(old)) {
                    scopes.put(dga, scope);
                    changed = true;
                }
                if (changed) queue.add(dga);
            }
        }
        Set<Artifact> artifacts = new LinkedHashSet<>();
        List<String> aars = new ArrayList<>();
        for (Map.Entry<String, String> e : chosen.entrySet()) {
            String[] p = e.getKey().split(":");
            String version = e.getValue();
            File file = resolve(p[0], p[1], "aar", version);
            String scope = scopes.get(e.getKey());
            if (file != null) {
                File dir = new File(workDir, "aar/" + p[0] + "/" + p[1] + "/" + version);
                unpack(file, dir);
                aars.add(e.getKey() + "\t" + dir.getAbsolutePath());
                File classes = new File(dir, "classes.jar");
                if (classes.isFile()) artifacts.add(artifact(p[0], p[1], version, scope, null, classes));
                File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
                if (libs != null) {
                    for (File lib : libs) {
                        artifacts.add(artifact(p[0], p[1], version, scope, lib.getName().replace(".jar", ""), lib));
                    }
                }
                continue;
            }
            file = resolve(p[0], p[1], "jar", version);
            if (file == null) {
                getLog().debug("Nothing to use for " + e.getKey() + ":" + version);
                continue;
            }
            if (!hasContent(file)) continue;
            artifacts.add(artifact(p[0], p[1], version, scope, null, file));
        }
        try {
            Files.createDirectories(workDir.toPath());
            Files.write(new File(workDir, "aars.txt").toPath(), aars);
        } catch (IOException e) {
            throw new MojoExecutionException("Cannot write the AAR list", e);
        }
        getLog().info("Android libraries: " + artifacts.size() + " class-path entries, " + aars.size() + " AARs");
        project.setResolvedArtifacts(artifacts);
    }

    private String plainVersion(org.eclipse.aether.artifact.Artifact a) {
        String v = a.getVersion();
        if (v == null || v.isEmpty()) return null;
        if (!(v.startsWith("[") || v.startsWith("("))) return v;
        String inner = v.substring(1, v.length() - 1);
        if (v.startsWith("[") && v.endsWith("]") && !inner.contains(",")) return inner;
        try {
            VersionRangeResult r = system.resolveVersionRange(session, new VersionRangeRequest(a, repositories, null));
            Version highest = r.getHighestVersion();
            return highest == null ? null : highest.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private boolean newer(String a, String b) {
        return new ComparableVersion(a).compareTo(new ComparableVersion(b)) > 0;
    }

    private File resolve(String group, String artifact, String extension, String version) {
        try {
            return system.resolveArtifact(session, new ArtifactRequest(
                    new DefaultArtifact(group, artifact, extension, version), repositories, null)).getArtifact().getFile();
        } catch (Exception e) {
            return null;
        }
    }

    private static Artifact artifact(String g, String a, String v, String scope, String classifier, File file) {
        DefaultArtifactHandler handler = new DefaultArtifactHandler("jar");
        handler.setAddedToClasspath(true);
        Artifact artifact = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, "jar", classifier, handler);
        artifact.setFile(file);
        artifact.setResolved(true);
        return artifact;
    }

    /**
     * Whether a jar has classes, or else plain resources such as Robolectric's fonts and native
     * libraries (nativeruntime-dist-compat): Kotlin-multiplatform root jars, which hold only Kotlin
     * metadata, and empty jars do not.
     */
    private static boolean hasContent(File jar) {
        boolean resources = false;
        boolean metadata = false;
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.endsWith(".class")) return true;
                if (entry.isDirectory() || name.startsWith("META-INF/")) continue;
                if (name.endsWith(".kotlin_metadata") || name.endsWith(".knm") || name.endsWith("/default/manifest")) {
                    metadata = true;
                }
                resources = true;
            }
        } catch (IOException e) {
            return false;
        }
        return resources && !metadata;
    }

    private static void unpack(File aar, File dir) throws MojoExecutionException {
        File stamp = new File(dir, ".unpacked");
        if (stamp.isFile() && stamp.lastModified() >= aar.lastModified()) return;
        try (ZipFile zip = new ZipFile(aar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || name.contains("..")) continue;
                if (!(name.equals("classes.jar") || name.equals("R.txt") || name.equals("AndroidManifest.xml")
                        || name.startsWith("libs/") || name.startsWith("res/") || name.startsWith("assets/"))) continue;
                Path out = dir.toPath().resolve(name);
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Files.createDirectories(dir.toPath());
            Files.write(stamp.toPath(), new byte[0]);
        } catch (IOException e) {
            throw new MojoExecutionException("Cannot unpack " + aar, e);
        }
    }
}
