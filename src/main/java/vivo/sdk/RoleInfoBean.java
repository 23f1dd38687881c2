/*
 * Holds seven role strings that are set once in the constructor and read directly through public
 * final fields.
 */
package vivo.sdk;

public class RoleInfoBean {
    public final String balance, vip, level, party, roleId, roleName, serviceArea;

    /**
     * All parameters are Strings, so swapping two arguments still compiles; the order shown is the
     * only guard.
     */
    public RoleInfoBean(String balance, String vip, String level, String party,
                        String roleId, String roleName, String serviceArea) {
        this.balance = balance;
        this.vip = vip;
        this.level = level;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serviceArea = serviceArea;
    }
}
