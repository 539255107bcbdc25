/*
 * Maps one row of the account table to a JPA entity; the number string is its only column, and
 * Lombok supplies the getters, setters and toString.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Bonus account; cards and assets join on its number.
 */
@Getter
@Setter
@ToString
@Entity
@Table(name = "account")
public class Account implements Serializable {

    private static final long serialVersionUID = 4213659870127339411L;

    /**
     * No generator is declared, so the caller must set the number before persisting.
     */
    @Id
    @Column(name = "number")
    private String number;
}
