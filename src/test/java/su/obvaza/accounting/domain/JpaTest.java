package su.obvaza.accounting.domain;

import java.util.Map;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * Opens the persistence unit on a new in-memory H2 database per test class; saves in one
 * transaction and loads in a new entity manager, left open for lazy collections until the test ends.
 */
abstract class JpaTest {

    static EntityManagerFactory emf;
    EntityManager reader;

    @BeforeAll
    static void open() {
        emf = Persistence.createEntityManagerFactory("accounting", Map.of("javax.persistence.jdbc.url",
                "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1", "javax.persistence.jdbc.user", "sa"));
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    @AfterEach
    void closeReader() {
        if (reader != null) {
            reader.close();
        }
    }

    void save(Object... entities) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        for (Object entity : entities) {
            em.persist(entity);
        }
        em.getTransaction().commit();
        em.close();
    }

    <T> T load(Class<T> type, Object id) {
        closeReader();
        reader = emf.createEntityManager();
        return reader.find(type, id);
    }
}
