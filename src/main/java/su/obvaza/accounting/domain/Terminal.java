package su.obvaza.accounting.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Terminal of an operation. Entities join on terminalId, not on the key; the key field is named id
 * so that MongoDB takes it as the document id of a DBRef.
 */
@Getter
@Setter
@ToString
@Entity
@Table(name = "terminal")
public class Terminal implements Serializable {

    private static final long serialVersionUID = -6120372270915316544L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "terminalId", unique = true)
    private String terminalId;
}
