/*
 * JPA entity stored in table firedBonuses, holding a session, account number, group id and three
 * Long amounts. Each of the three text columns has its own index, so queries filtering on any one
 * of them can use it. The id is assigned by a database identity column on insert. The amount
 * fields start at zero, so a row saved without setting them stores zeros rather than nulls.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "firedBonuses",
        indexes = {
                @Index(name = "sessionIndex", columnList = "session"),
                @Index(name = "accountNumberIndex", columnList = "accountNumber"),
                @Index(name = "groupIdIndex", columnList = "groupId")
        })
public class FiredBonus implements Serializable {


    private static final long serialVersionUID = -3369641998523629357L;
    // Holds 0 until the entity is persisted and the database fills in the generated value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    private String session;

    private String accountNumber;

    private String groupId;

    // Each amount defaults to 0L, but its setter accepts null and then overrides that default.
    private Long amountOnDate = 0L;
    private Long subAfterDate = 0L;
    private Long addAfterDate = 0L;

    public int getId() {
        return id;
    }

    public String getSession() {
        return session;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getAmountOnDate() {
        return amountOnDate;
    }

    public Long getSubAfterDate() {
        return subAfterDate;
    }

    public Long getAddAfterDate() {
        return addAfterDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setAmountOnDate(Long amountOnDate) {
        this.amountOnDate = amountOnDate;
    }

    public void setSubAfterDate(Long subAfterDate) {
        this.subAfterDate = subAfterDate;
    }

    public void setAddAfterDate(Long addAfterDate) {
        this.addAfterDate = addAfterDate;
    }
}
