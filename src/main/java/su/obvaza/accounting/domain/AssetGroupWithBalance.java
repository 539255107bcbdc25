/*
 * Serializable carrier, not an entity, that pairs an asset group with two computed balances so
 * both can travel together. Both balances are primitive longs that start at 0, so an unset balance
 * looks the same as a real balance of zero.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;

/**
 * Transport class to represent AssetGroups with requested balance
 *
 */
public class AssetGroupWithBalance implements Serializable{

    private static final long serialVersionUID = -1057381199530027251L;

    private AssetGroup assetGroup;

    private long balance;
    private long balanceInactive;
    
    public AssetGroup getAssetGroup() {
        return assetGroup;
    }
    public void setAssetGroup(AssetGroup assetGroup) {
        this.assetGroup = assetGroup;
    }
    public long getBalance() {
        return balance;
    }
    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getBalanceInactive() {
        return balanceInactive;
    }

    public void setBalanceInactive(long balanceInactive) {
        this.balanceInactive = balanceInactive;
    }

    /**
     * Prints the group through its own toString, followed by both balances.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AssetGroupWithBalance{");
        sb.append("assetGroup=").append(assetGroup);
        sb.append(", balance=").append(balance);
        sb.append(", balanceInactive=").append(balanceInactive);
        sb.append('}');
        return sb.toString();
    }
}
