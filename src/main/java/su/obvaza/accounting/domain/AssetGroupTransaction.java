/*
 * Root JPA entity for asset-group transactions; all subclasses share the assetGroupTransaction
 * table, and its string "type" column tells them apart. Mapping is read from the getters, because
 * the id annotation sits on getId. Each row links a terminal and an asset group with a weight and
 * two dates.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * This class has no discriminator value of its own, so by the JPA default its rows carry the
 * entity name in the type column.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "type", discriminatorType = DiscriminatorType.STRING)
@Table(name = "assetGroupTransaction")
public class AssetGroupTransaction implements Serializable {

    private static final long serialVersionUID = -2531243869129856727L;

    private Long id;
    /**
     * Primitive int, so a transaction whose weight is never set is stored with weight 0.
     */
    private int weight;
    private Date date;
    private Date dateOfOperation;

    private Terminal terminal;
    private AssetGroup assetGroup;
    public Date getDate() {
	return date;
    }
    public void setDate(Date date) {
	this.date = date;
    }
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getId() {
	return id;
    }
    public void setId(Long id) {
	this.id = id;
    }
    /**
     * Joins on the terminal's terminalId value rather than on the terminal's primary key.
     */
    @ManyToOne
    @JoinColumn(name = "terminalNumber", referencedColumnName="terminalId")
    public Terminal getTerminal() {
	return terminal;
    }
    public void setTerminal(Terminal terminal) {
	this.terminal = terminal;
    }
    public int getWeight() {
	return weight;
    }
    public void setWeight(int weight) {
	this.weight = weight;
    }
    public Date getDateOfOperation() {
        return dateOfOperation;
    }
    public void setDateOfOperation(Date dateOfOperation) {
        this.dateOfOperation = dateOfOperation;
    }
    /**
     * group_id is neither inserted nor updated through this mapping, so setAssetGroup changes only
     * the in-memory object and never the stored link.
     */
    @ManyToOne
    @JoinColumn(name = "group_id", insertable = false, updatable = false)
    public AssetGroup getAssetGroup() {
	return assetGroup;
    }
    public void setAssetGroup(AssetGroup assetGroup) {
	this.assetGroup = assetGroup;
    }

    /**
     * Leaves out the id and delegates to the terminal's and group's own toString.
     */
    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("AssetGroupTransaction [weight=");
	builder.append(weight);
	builder.append(", date=");
	builder.append(date);
	builder.append(", dateOfOperation=");
	builder.append(dateOfOperation);
	builder.append(", terminal=");
	builder.append(terminal);
	builder.append(", assetGroup=");
	builder.append(assetGroup);
	builder.append("]");
	return builder.toString();
    }
}
