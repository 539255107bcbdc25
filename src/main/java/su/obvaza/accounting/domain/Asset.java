/*
 * JPA entity for one asset row: an amount tied to a required card and an optional account,
 * terminal and asset group, plus an ordered history of transaction statuses. Mapping is read from
 * the getters, because the id annotation sits on getId. Adding a status through
 * addAssetTrasactionStatus also updates the denormalised lastStatus, lastSource and lastReason
 * columns. After a load, a post-load callback caches the newest history entry in a non-persisted
 * field.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.PostLoad;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "asset")
public class Asset implements Serializable {

    private static final long serialVersionUID = 6549971821678357058L;

    /**
     * Stored as lastReason when a new status has a null or empty reason.
     */
    private static final String TRANSACTION_REASON_NONE = "NONE";

    /**
     * Stored as lastSource when a new status has a null or empty source.
     */
    private static final String TRANSACTION_SOURCE_NONE = "UNKNOWN";

    /**
     * Exposed to JPA as the property "id" through getId and setId, not under its field name.
     */
    private Long idAsset;
    /**
     * Its getter is marked transient, so this value is never written to the asset table.
     */
    private String id_mongo;
    /**
     * Primitive long, so an asset that never had its amount set holds 0 rather than null.
     */
    private long amount;
    private String sessionId;

    private Account account;
    private Terminal terminal;
    private AssetGroup assetGroup;
    private Card card;

    private AssetStatus status;
    private TransactionStatus lastStatus;
    /**
     * Stays null on a new asset until addAssetTrasactionStatus or setTransactionStatuses runs;
     * when loaded it is ordered by date ascending.
     */
    private List<AssetTransactionStatus> transactionStatuses;

    private Date date;
    @Embedded
    private AdditionalAssetInfo additionalInfo;
    /**
     * Дата последнего изменения
     */
    private Date update_time;

    private String lastSource;
    private String lastReason;
    private String accountNumber;
    /**
     * These two numbers mirror the join columns of account and card; their getters are read-only
     * columns, so only the relationships decide what is stored.
     */
    private String cardNumber;

    /**
     * Последний добавленный статус транзакции.
     * Не хранится в базе, заполняется после загрузки актива
     */
    @Transient
    private AssetTransactionStatus lastTransactionStatus;

    @Transient
    public AssetTransactionStatus getLastTransactionStatus() {
        return lastTransactionStatus;
    }

    @Transient
    public void setLastTransactionStatus(AssetTransactionStatus lastTransactionStatus) {
        this.lastTransactionStatus = lastTransactionStatus;
    }

    /**
     * Takes the last element of the list, which is the latest-dated entry because of the ascending
     * date order. On an empty history the field keeps its current value, which is null after a
     * plain load.
     */
    @PostLoad
    @Transient
    private void setLastTransactionStatus() {
        if (!transactionStatuses.isEmpty()){
            lastTransactionStatus = transactionStatuses.get(transactionStatuses.size()-1);
        }
    }

    @Transient
    public String getId_mongo() {
        return id_mongo;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getId() {
        return idAsset;
    }

    public void setId(Long id) {
        this.idAsset = id;
    }

    @Enumerated(EnumType.STRING)
    public AssetStatus getStatus() {
        return status;
    }

    @ManyToOne
    @JoinColumn(name = "accountNumber", referencedColumnName = "number")
    public Account getAccount() {
        return account;
    }

    @ManyToOne
    @JoinColumn(name = "terminalNumber", referencedColumnName = "terminalId")
    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * Marked non-optional, so an asset cannot be saved without a card.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "cardNumber", referencedColumnName = "number")
    public Card getCard() {
        return card;
    }

    /**
     * Iterates the live list rather than a copy, so removing through the iterator changes the
     * persisted history; it fails if the list is still null.
     */
    @Transient
    public Iterator<AssetTransactionStatus> getTransactions() {
        return this.transactionStatuses.iterator();
    }

    @Enumerated(EnumType.STRING)
    public TransactionStatus getLastStatus() {
        return lastStatus;
    }

    /**
     * Добавим к транзакциям новую запись. Значение последней транзакции -- равно этой записи.
     * @param assetTransactionStatus статус транзакции актива
     */
    public void addAssetTrasactionStatus(AssetTransactionStatus assetTransactionStatus) {
        if (this.transactionStatuses==null) {
            this.transactionStatuses = new ArrayList<AssetTransactionStatus>();
        }
        this.transactionStatuses.add(assetTransactionStatus);
        this.lastStatus = assetTransactionStatus.getTransactionStatus();
        // Если источник операции пустой - задаем UNKNOWN, неизвестный источник.
        // Если причина пустая - задаем NONE
        this.lastSource = StringUtils.isEmpty(assetTransactionStatus.getTransactionSource())? TRANSACTION_SOURCE_NONE: assetTransactionStatus.getTransactionSource();
        this.lastReason = StringUtils.isEmpty(assetTransactionStatus.getTransactionReason())? TRANSACTION_REASON_NONE:assetTransactionStatus.getTransactionReason();
    }

    /**
     * Cascade ALL means saving or deleting the asset does the same to its statuses; the asset_id
     * foreign key lives in the status table.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "asset_id")
    @OrderBy("date ASC")
    public List<AssetTransactionStatus> getTransactionStatuses() {
        return transactionStatuses;
    }

    @ManyToOne
    @JoinColumn(name = "assetGroupId", referencedColumnName = "internalId")
    public AssetGroup getAssetGroup() {
        return assetGroup;
    }

    /**
     * Not insertable or updatable, so setAccountNumber changes only the in-memory value; the
     * column is written through the account join.
     */
    @Column(insertable = false, updatable = false)
    public String getAccountNumber() {
        return accountNumber;
    }

    @Column(insertable = false, updatable = false)
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Covers the nested account, terminal, asset group and card through their own toString calls,
     * but leaves out id_mongo, update_time and the status history.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Asset [idAsset=");
        builder.append(idAsset);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", account=");
        builder.append(account);
        builder.append(", terminal=");
        builder.append(terminal);
        builder.append(", assetGroup=");
        builder.append(assetGroup);
        builder.append(", card=");
        builder.append(card);
        builder.append(", status=");
        builder.append(status);
        builder.append(", lastStatus=");
        builder.append(lastStatus);
        builder.append(", date=");
        builder.append(date);
        builder.append(", additionalInfo=");
        builder.append(additionalInfo);
        builder.append(", lastSource=");
        builder.append(lastSource);
        builder.append(", lastReason=");
        builder.append(lastReason);
        builder.append("]");
        return builder.toString();
    }

    public void setId_mongo(String id_mongo) {
        this.id_mongo = id_mongo;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public void setAssetGroup(AssetGroup assetGroup) {
        this.assetGroup = assetGroup;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setStatus(AssetStatus status) {
        this.status = status;
    }

    public void setLastStatus(TransactionStatus lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setTransactionStatuses(List<AssetTransactionStatus> transactionStatuses) {
        this.transactionStatuses = transactionStatuses;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public AdditionalAssetInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalAssetInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Date getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    public String getLastSource() {
        return lastSource;
    }

    public void setLastSource(String lastSource) {
        this.lastSource = lastSource;
    }

    public String getLastReason() {
        return lastReason;
    }

    public void setLastReason(String lastReason) {
        this.lastReason = lastReason;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
