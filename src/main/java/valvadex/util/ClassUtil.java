/*
 * Generates the Java source of a class that implements a given interface and passes every call to
 * the object it holds. wrapper writes the package line, a class header, a protected field inner
 * and a constructor that sets it. It then collects each public abstract method once per name and
 * parameter list and emits one method per entry that calls inner with the same arguments and
 * returns its result.
 */
package valvadex.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClassUtil {

	/**
	 * Java source of class SimpleName+suffix in pkg that implements the interface and forwards every
	 * abstract method, inherited ones too, to its field inner.
	 */
	public static String wrapper(Class c, String pkg, String suffix) {
		String name = c.getSimpleName() + suffix;
		StringBuffer sb = new StringBuffer();
		sb.append("package ").append(pkg).append(";\n\n");
		sb.append("public class ").append(name).append(" implements ").append(c.getCanonicalName()).append(" {\n");
		sb.append("\tprotected ").append(c.getCanonicalName()).append(" inner;\n\n");
		sb.append("\tpublic ").append(name).append("(").append(c.getCanonicalName()).append(" o) {\n");
		sb.append("\t\tthis.inner = o;\n\t}\n");

		// each signature once, the one of the most specific interface
		Map methods = new LinkedHashMap();
		Method[] m = c.getMethods();
		for (int i = 0; i < m.length; i++) {
			// Default and static interface methods are not abstract, so they are skipped and no
			// forwarding method is written for them.
			if (!Modifier.isAbstract(m[i].getModifiers())) {
				continue;
			}
			// Two methods with the same name and parameter types share one key, for example
			// "setString[int, class java.lang.String]".
			String key = m[i].getName() + Arrays.toString(m[i].getParameterTypes());
			Method old = (Method) methods.get(key);
			// If A declares m() and B extends A and declares m() again, A.isAssignableFrom(B)
			// holds, so B's version replaces A's. The key keeps the position where it was first
			// inserted.
			if (old == null || old.getDeclaringClass().isAssignableFrom(m[i].getDeclaringClass())) {
				methods.put(key, m[i]);
			}
		}
		for (Iterator it = methods.values().iterator(); it.hasNext();) {
			Method method = (Method) it.next();
			Class[] p = method.getParameterTypes();
			Class[] ex = method.getExceptionTypes();
			sb.append("\n\tpublic ").append(method.getReturnType().getCanonicalName()).append(" ");
			sb.append(method.getName()).append("(");
			for (int i = 0; i < p.length; i++) {
				// Parameters are named by position, for example "int arg0, java.lang.String arg1".
				sb.append(i == 0 ? "" : ", ").append(p[i].getCanonicalName()).append(" arg").append(i);
			}
			sb.append(")");
			for (int i = 0; i < ex.length; i++) {
				// The throws clause is copied so that the call to inner, which can throw the same
				// checked exceptions, compiles.
				sb.append(i == 0 ? " throws " : ", ").append(ex[i].getCanonicalName());
			}
			sb.append(" {\n\t\t");
			// A void method gets no return, because "return inner.close();" would not compile.
			if (method.getReturnType() != void.class) {
				sb.append("return ");
			}
			sb.append("inner.").append(method.getName()).append("(");
			for (int i = 0; i < p.length; i++) {
				sb.append(i == 0 ? "" : ", ").append("arg").append(i);
			}
			sb.append(");\n\t}\n");
		}
		sb.append("}\n");
		return sb.toString();
	}
}
