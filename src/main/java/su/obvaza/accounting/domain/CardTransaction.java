/*
 * Maps one card-history row to a JPA entity: when it happened, the card status stored by enum
 * name, the terminal involved and an account number held as plain text.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One entry of a card's history; card_id is written through Card's list.
 */
@Getter
@Setter
@ToString
@Entity
@Table(name = "cardTransaction")
public class CardTransaction implements Serializable {

    private static final long serialVersionUID = -3581624019756317230L;

    /**
     * The database assigns the id on insert, and CardTest sorts the history by it to get the
     * entries back in the order they were written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Date operationDate;

    @Enumerated(EnumType.STRING)
    private CardStatus status;

    /**
     * The join uses the terminal's unique terminalId column rather than its generated key, so
     * terminalNumber holds values like T-7.
     */
    @ManyToOne
    @JoinColumn(name = "terminalNumber", referencedColumnName = "terminalId")
    private Terminal terminal;

    /**
     * This is a plain column, not a relation; CardTest shows it null on an entry written before
     * the card had an account.
     */
    private String accountNumber;
}
