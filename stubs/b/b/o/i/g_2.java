// Stand-in for the support library's menu builder (obfuscated as b.b.o.i.g): only the type and
// the flag that the screens set. Framework menus are not of this type.
package b.b.o.i;

public class g_2 {
    public boolean t_2;
}
