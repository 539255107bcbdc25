/*
 * JPA entity for a card in the cardAccounting table, keyed by idcard and linked to an account by
 * the account's number. The overloads that take a Terminal change the account or status and then
 * append a CardTransaction to the card's history, which is saved along with the card. Mapping is
 * read from the getters, so the status conversion in getStatus decides which value is written.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "cardAccounting")
public class Card implements Serializable {

    private static final long serialVersionUID = 747648092682490349L;
    
    private String idcard;
    private String number;
    private Account account;
    /**
     * Kept in step by setAccount(Account); its getter is read-only, so the stored column comes
     * from the account join.
     */
    private String accountNumber;
    /**
     * Holds whatever was set, including deprecated values; only getStatus converts them.
     */
    private CardStatus status;
    private List<CardTransaction> cardOperations;

    /**
     * Сохранённый "как есть" бонусный баланс
     */
    private BigDecimal lastKnownBonusBalance;

    /**
     * Дата сохранения бонусного баланса
     */
    private Date lastKnownBonusBalanceDate;

    private String additionalStatus;

    @Id
    public String getIdcard() {
        return idcard;
    }
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
    public String getNumber() {
        return number;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    @ManyToOne
    @JoinColumn(name = "accountNumber", referencedColumnName="number")
    public Account getAccount() {
        return account;
    }
    /**
     * Copies the account's number so it is current at once; for example, an account numbered "A1"
     * sets accountNumber to "A1", and a null account clears it.
     */
    public void setAccount(Account account) {
        this.account = account;

        if (account != null) {
            this.accountNumber = account.getNumber();
        } else {
            this.accountNumber = null;
        }
    }
    /**
     * <b>Sets the account and records a card transaction</b>
     * @param account account
     */
    public void setAccount(Terminal terminal, Account account) {
        setAccount(account);
        fillCardTransaction(terminal);
    }
    @Column(insertable = false, updatable = false)
    public String getAccountNumber() {
        return accountNumber;
    }
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Maps ACTIVE to EARN_PAY, BLOCKED to NO_OPERATION and ANONYMOUS_CARD to EARN_ONLY; WITHDRAWAL
     * and the current values pass through unchanged. Because JPA reads this getter, the converted
     * value is what gets saved.
     */
    @Enumerated(EnumType.STRING)
    public CardStatus getStatus() {
        // The null check comes first because switching on a null enum in convertFromDeprecated
        // would throw a NullPointerException.
        if (this.status == null) {
            return null;
        }
        return CardStatus.convertFromDeprecated(this.status);
    }

    public void setStatus(CardStatus status) {
        this.status = status;
    }

    public BigDecimal getLastKnownBonusBalance() {
        return lastKnownBonusBalance;
    }

    public void setLastKnownBonusBalance(BigDecimal lastKnownBonusBalance) {
        this.lastKnownBonusBalance = lastKnownBonusBalance;
    }

    public Date getLastKnownBonusBalanceDate() {
        return lastKnownBonusBalanceDate;
    }

    public void setLastKnownBonusBalanceDate(Date lastKnownBonusBalanceDate) {
        this.lastKnownBonusBalanceDate = lastKnownBonusBalanceDate;
    }

    public String getAdditionalStatus() {
        return additionalStatus;
    }

    public void setAdditionalStatus(String additionalStatus) {
        this.additionalStatus = additionalStatus;
    }

    /**
     * Sets the status and records a card transaction.
     * @param status  card status
     */
    public void setStatus(Terminal terminal, CardStatus status) {
        setStatus(status);
        fillCardTransaction(terminal);
    }

    /**
     * Sets the status and additional status and records a card transaction.
     * @param status card status
     */
    public void setStatus(Terminal terminal, CardStatus status, String additionalStatus) {
        setStatus(status);
        setAdditionalStatus(additionalStatus);
        fillCardTransaction(terminal);
    }

    /**
     * The history of changing the status of the card
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "card_id")
    public List<CardTransaction> getCardOperations() {
        return cardOperations;
    }

    public void setCardOperations(List<CardTransaction> cardOperations) {
        this.cardOperations = cardOperations;
    }

    /**
     * Create new card transaction
     * @param terminal terminal of the operation
     */
    protected void fillCardTransaction(Terminal terminal){
        CardTransaction cardTransaction = new CardTransaction();
        cardTransaction.setOperationDate(new Date());
        cardTransaction.setStatus(status);
        cardTransaction.setTerminal(terminal);
        cardTransaction.setAccountNumber(accountNumber);
        if (cardOperations == null){
            cardOperations = new ArrayList<CardTransaction>();
        }
        cardOperations.add(cardTransaction);
    }
    
    /**
     * Leaves out accountNumber, the bonus balance fields, the additional status and the history,
     * and prints the raw status rather than the converted one.
     */
    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("Card [idcard=");
	builder.append(idcard);
	builder.append(", number=");
	builder.append(number);
	builder.append(", account=");
	builder.append(account);
	builder.append(", status=");
	builder.append(status);
	builder.append("]");
	return builder.toString();
    }
}
