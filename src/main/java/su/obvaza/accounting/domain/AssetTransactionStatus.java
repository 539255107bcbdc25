/*
 * Persists one status change for an asset at a terminal, with when it happened, why, and where it
 * came from. The same class is mapped for JPA (Hibernate-style annotations) and for Spring Data
 * MongoDB, so each field may carry annotations for either store.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.springframework.data.mongodb.core.mapping.DBRef;
import org.springframework.data.mongodb.core.mapping.Document;

@Entity
@Table(name = "assetTransactionStatus")
@Document
public class AssetTransactionStatus implements Serializable{
  
  private static final long serialVersionUID = 938521082339870883L;
  /**
   * Package-private, unlike the other fields; JPA takes the identifier from the annotated getter
   * and generates it.
   */
  long  id;
  /**
   * In MongoDB the terminal is stored as a reference to a document in the "terminal" database, not
   * embedded.
   */
  @DBRef(db="terminal")
  private Terminal terminal;
  private TransactionStatus transactionStatus;
  
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  public long getId() {
    return id;
  }
  
  public void setId(long id) {
    this.id = id;
  }
  
  @Temporal(TemporalType.TIMESTAMP)
  private Date date = new Date();
  private String transactionReason;
  private String transactionSource;
  
  private Asset asset;
  
  /**
   * Joins on Terminal's terminalId through the terminalNumber column rather than on Terminal's
   * primary key.
   */
  @JoinColumn(name = "terminalNumber", referencedColumnName = "terminalId")
  @ManyToOne
  public Terminal getTerminal() {
    return terminal;
  }
  
  public void setTerminal(Terminal terminal) {
    this.terminal = terminal;
  }
  
  /**
   * Stored by constant name, so renaming a constant breaks existing rows while reordering does
   * not.
   */
  @Enumerated(EnumType.STRING)
  public TransactionStatus getTransactionStatus() {
    return transactionStatus;
  }
  
  public void setTransactionStatus(TransactionStatus transactionStatus) {
    this.transactionStatus = transactionStatus;
  }
  
  public Date getDate() {
    return date;
  }
  
  public void setDate(Date date) {
    this.date = date;
  }
  
  public String getTransactionReason() {
    return transactionReason;
  }
  
  public void setTransactionReason(String transactionReason) {
    this.transactionReason = transactionReason;
  }
  
  @ManyToOne
  @JoinColumn(name = "asset_id", insertable=false, updatable=false)
  public Asset getAsset() {
    return asset;
  }
  
  /**
   * Private so only the persistence layer can populate the asset.
   */
  @SuppressWarnings("unused")
  private void setAsset(Asset asset) {
    this.asset = asset;
  }
  
  @Override
  public String toString() {
    // Leaves out id, asset and transactionSource.
    StringBuilder builder = new StringBuilder();
    builder.append("AssetTransactionStatus [terminal=");
    builder.append(terminal);
    builder.append(", transactionStatus=");
    builder.append(transactionStatus);
    builder.append(", date=");
    builder.append(date);
    builder.append(", transactionReason=");
    builder.append(transactionReason);
    builder.append("]");
    return builder.toString();
  }

  public String getTransactionSource() {
    return transactionSource;
  }

  public void setTransactionSource(String transactionSource) {
    this.transactionSource = transactionSource;
  }
  
}
