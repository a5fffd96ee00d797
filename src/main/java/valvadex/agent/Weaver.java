package valvadex.agent;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Merges each @Weaving class of the agent jar into the library class of the same name as it loads.
 * A method present in both is renamed in the library class and the weaving method takes its place,
 * each OriginMethod call replaced by a call of the renamed original. Methods and fields only the
 * weaving class has are added, and its static initialiser runs too; constructors are left alone.
 */
public class Weaver implements ClassFileTransformer, Opcodes {
	private static final String WEAVING = "Lvalvadex/agent/api/weaving/Weaving;";
	private static final String ORIGIN_METHOD = "valvadex/agent/api/weaving/OriginMethod";
	private static final String PREFIX = "valvadex$";
	// box classes by Type sort, from BOOLEAN to DOUBLE
	private static final String[] BOX = { null, "java/lang/Boolean", "java/lang/Character", "java/lang/Byte",
			"java/lang/Short", "java/lang/Integer", "java/lang/Float", "java/lang/Long", "java/lang/Double" };

	private JarFile jar;

	public Weaver(JarFile jar) {
		this.jar = jar;
	}

	public byte[] transform(ClassLoader loader, String className, Class redefined, ProtectionDomain domain,
			byte[] bytes) {
		if (className == null || className.startsWith("valvadex/")) {
			return null;
		}
		JarEntry entry = jar.getJarEntry(className + ".class");
		if (entry == null) {
			return null;
		}
		try {
			ClassNode w = new ClassNode();
			InputStream in = jar.getInputStream(entry);
			try {
				new ClassReader(in).accept(w, 0);
			} finally {
				in.close();
			}
			if (!isWeaving(w.invisibleAnnotations)) {
				return null;
			}
			ClassNode c = new ClassNode();
			new ClassReader(bytes).accept(c, 0);
			merge(c, w);
			ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
			c.accept(cw);
			return cw.toByteArray();
		} catch (Throwable t) {
			Logger.println("weave " + className, t);
			return null;
		}
	}

	private static boolean isWeaving(List annotations) {
		for (int i = 0; annotations != null && i < annotations.size(); i++) {
			if (((AnnotationNode) annotations.get(i)).desc.equals(WEAVING)) {
				return true;
			}
		}
		return false;
	}

	private static void merge(ClassNode c, ClassNode w) {
		for (int i = 0; i < w.fields.size(); i++) {
			FieldNode f = (FieldNode) w.fields.get(i);
			if (findField(c, f.name) == null) {
				c.fields.add(f);
			}
		}
		for (int i = 0; i < w.methods.size(); i++) {
			MethodNode m = (MethodNode) w.methods.get(i);
			if (m.name.equals("<init>")) {
				continue;
			}
			if (m.name.equals("<clinit>")) {
				addStaticInit(c, m);
				continue;
			}
			MethodNode origin = findMethod(c, m.name, m.desc);
			if (origin != null) {
				m.access = origin.access;
				origin.name = PREFIX + origin.name;
				origin.access = origin.access & ~(ACC_PUBLIC | ACC_PROTECTED) | ACC_PRIVATE;
				callOrigin(c, m, origin);
			}
			c.methods.add(m);
		}
	}

	/**
	 * Replaces each OriginMethod call in m by a call of origin with m's arguments, its result boxed
	 * and null for void.
	 */
	private static void callOrigin(ClassNode c, MethodNode m, MethodNode origin) {
		boolean isStatic = (origin.access & ACC_STATIC) != 0;
		Type[] args = Type.getArgumentTypes(origin.desc);
		Type ret = Type.getReturnType(origin.desc);
		AbstractInsnNode[] insns = m.instructions.toArray();
		for (int i = 0; i < insns.length; i++) {
			if (!(insns[i] instanceof MethodInsnNode) || !((MethodInsnNode) insns[i]).owner.equals(ORIGIN_METHOD)) {
				continue;
			}
			InsnList call = new InsnList();
			int slot = 0;
			if (!isStatic) {
				call.add(new VarInsnNode(ALOAD, 0));
				slot = 1;
			}
			for (int j = 0; j < args.length; j++) {
				call.add(new VarInsnNode(args[j].getOpcode(ILOAD), slot));
				slot += args[j].getSize();
			}
			call.add(new MethodInsnNode(isStatic ? INVOKESTATIC : INVOKESPECIAL, c.name, origin.name, origin.desc,
					(c.access & ACC_INTERFACE) != 0));
			if (ret.getSort() == Type.VOID) {
				call.add(new InsnNode(ACONST_NULL));
			} else if (ret.getSort() < Type.ARRAY) {
				String box = BOX[ret.getSort()];
				call.add(new MethodInsnNode(INVOKESTATIC, box, "valueOf", "(" + ret.getDescriptor() + ")L" + box + ";",
						false));
			}
			m.instructions.insert(insns[i], call);
			m.instructions.remove(insns[i]);
		}
	}

	/**
	 * The weaving class's static initialiser becomes a method that the library's one calls first.
	 */
	private static void addStaticInit(ClassNode c, MethodNode init) {
		init.name = PREFIX + "clinit";
		init.access = ACC_PRIVATE | ACC_STATIC;
		c.methods.add(init);
		MethodNode clinit = findMethod(c, "<clinit>", "()V");
		if (clinit == null) {
			clinit = new MethodNode(ACC_STATIC, "<clinit>", "()V", null, null);
			clinit.instructions.add(new InsnNode(RETURN));
			c.methods.add(clinit);
		}
		clinit.instructions.insert(new MethodInsnNode(INVOKESTATIC, c.name, init.name, "()V",
				(c.access & ACC_INTERFACE) != 0));
	}

	private static MethodNode findMethod(ClassNode c, String name, String desc) {
		for (int i = 0; i < c.methods.size(); i++) {
			MethodNode m = (MethodNode) c.methods.get(i);
			if (m.name.equals(name) && m.desc.equals(desc)) {
				return m;
			}
		}
		return null;
	}

	private static FieldNode findField(ClassNode c, String name) {
		for (int i = 0; i < c.fields.size(); i++) {
			FieldNode f = (FieldNode) c.fields.get(i);
			if (f.name.equals(name)) {
				return f;
			}
		}
		return null;
	}
}
