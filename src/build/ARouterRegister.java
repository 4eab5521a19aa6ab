/*
 * Reads LogisticsCenter.class from the classes directory given as the only argument and lists the
 * matching route classes in its routes package. It then writes the class back in place, with the
 * loadRouterMap body replaced by generated bytecode. Running it again regenerates the same body
 * from the current listing.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * What the arouter-register Gradle plugin does: rewrite LogisticsCenter.loadRouterMap() to call register("...")
 * for every ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$* class in the compiled output.
 * Usage: java ARouterRegister.java CLASSES_DIR
 */
public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        // The pattern accepts only top-level names, so a suffix containing $, such as a nested
        // class, is excluded.
        String[] names = new File(classes, "com/alibaba/android/arouter/routes").list((d, n) ->
                n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class"));
        // Sorting fixes the order of the register calls, whatever order the file system lists the
        // files in.
        Arrays.sort(names);
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        // COMPUTE_MAXS lets ASM work out the stack and local sizes, which is why visitMaxs later
        // passes zeros.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                if (!name.equals("loadRouterMap")) return super.visitMethod(access, name, desc, sig, ex);
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "registerByPlugin", "Z");
                for (String n : names) {
                    // Dropping the 6 characters of .class turns ARouter$$Root$$app.class into
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                    mv.visitLdcInsn("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                // Returning null stops the reader from copying the original instructions, so only
                // the emitted body remains.
                return null;
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouterRegister: " + String.join(", ", names));
    }
}
