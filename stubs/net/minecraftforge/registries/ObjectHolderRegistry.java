// Stand-in for Forge 1.16.5 (host): fills @ObjectHolder fields from the registries after each registry event.
package net.minecraftforge.registries;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraft.util.ResourceLocation;

/**
 * Finds holder classes by reading each .class file under class path directories for the
 * annotation's descriptor text, then loads and initialises each match; classes inside jars are
 * never searched, and Forge takes holders from the mod loader's annotation scan instead.
 */
public class ObjectHolderRegistry {
    private static final String MARK = "Lnet/minecraftforge/registries/ObjectHolder;";
    private static List<Class<?>> holders;

    /** Fills every public static final field of a holder class whose type belongs to the given registry. */
    public static synchronized void applyObjectHolders(IForgeRegistry<?> registry) {
        for (Class<?> holder : findHolders()) {
            String modid = holder.getAnnotation(ObjectHolder.class).value();
            for (Field field : holder.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) || !Modifier.isPublic(mod) || !Modifier.isFinal(mod)) {
                    continue;
                }
                String name = modid + ":" + field.getName().toLowerCase();
                if (!registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                    continue;
                }
                Object value = registry.getValue(new ResourceLocation(name));
                if (value == null || !field.getType().isInstance(value)) {
                    continue;
                }
                setStatic(field, value);
            }
        }
    }

    private static void setStatic(Field field, Object value) {
        try {
            // A static final field can't be set through Field.set: write it as Forge does, past the modifier.
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Class<?> u = unsafe.getClass();
            Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to fill object holder " + field, e);
        }
    }

    /** Classes on the class path (directories only) marked with the annotation, initialised. */
    private static List<Class<?>> findHolders() {
        if (holders != null) {
            return holders;
        }
        holders = new ArrayList<>();
        Set<File> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            addRoot(roots, new File(entry));
        }
        if (loader() instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) loader()).getURLs()) {
                if ("file".equals(url.getProtocol())) {
                    addRoot(roots, new File(url.getPath()));
                }
            }
        }
        for (File root : roots) {
            if (root.isDirectory()) {
                scan(root, root, holders);
            }
        }
        return holders;
    }

    /** A class path entry; a jar's manifest Class-Path (as a test runner's booter jar has) adds its entries too. */
    private static void addRoot(Set<File> roots, File entry) {
        if (!roots.add(entry) || !entry.isFile() || !entry.getName().endsWith(".jar")) {
            return;
        }
        try (JarFile jar = new JarFile(entry)) {
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
            if (classPath != null) {
                for (String item : classPath.trim().split("\\s+")) {
                    URL url = new URL(entry.toURI().toURL(), item);
                    if ("file".equals(url.getProtocol())) {
                        addRoot(roots, new File(url.toURI()));
                    }
                }
            }
        } catch (IOException | URISyntaxException | IllegalArgumentException e) {
            // not a jar we can read
        }
    }

    private static void scan(File root, File dir, List<Class<?>> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(root, file, out);
            } else if (file.getName().endsWith(".class")) {
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(MARK)) {
                        continue;
                    }
                    String path = root.toPath().relativize(file.toPath()).toString();
                    String name = path.substring(0, path.length() - 6).replace(File.separatorChar, '.');
                    Class<?> c = Class.forName(name, true, loader());
                    if (c.isAnnotationPresent(ObjectHolder.class)) {
                        out.add(c);
                    }
                } catch (IOException | ClassNotFoundException | LinkageError e) {
                    // not a holder we can read
                }
            }
        }
    }

    private static ClassLoader loader() {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return l != null ? l : ObjectHolderRegistry.class.getClassLoader();
    }
}
