/*
 * Maps an asset group to a JPA entity whose key is an internal id that the caller assigns, and
 * which holds a list of its group transactions.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Group of assets. The group writes group_id of its transactions, which map it read-only.
 */
@Getter
@Setter
@ToString(exclude = "transactions")
@Entity
@Table(name = "assetGroup")
public class AssetGroup implements Serializable {

    private static final long serialVersionUID = 2750913398417525718L;

    /**
     * The caller assigns this id, as AssetGroupTransactionTest does with G-8, because no generator
     * is declared.
     */
    @Id
    @Column(name = "internalId")
    private String internalId;

    /**
     * With cascade ALL, persisting the group also persists every transaction in the list, so the
     * caller saves only the group and the shared terminal.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "group_id")
    private List<AssetGroupTransaction> transactions;
}
