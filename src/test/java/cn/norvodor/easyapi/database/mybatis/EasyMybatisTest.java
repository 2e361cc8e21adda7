/*
 * Runs EasyMybatis on the pool configured by /h2.properties. It checks that a commit persists a
 * row while a close without commit drops it, and that a disabled or absent @Mybatis is rejected.
 */
package cn.norvodor.easyapi.database.mybatis;

import static org.junit.Assert.*;

import cn.norvodor.easyapi.annotation.config.kit.HikariProperties;
import cn.norvodor.easyapi.annotation.config.kit.Mybatis;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;
import org.junit.Test;

public class EasyMybatisTest {
    @Mybatis(mappers = "cn.norvodor.easyapi.database.mybatis")
    @HikariProperties("h2")
    static class AppConfig {
    }

    @Mybatis(enable = false)
    static class Off {
    }

    public interface Items {
        @Insert("INSERT INTO item VALUES(#{name})")
        void add(String name);

        @Select("SELECT name FROM item")
        List<String> names();
    }

    /**
     * JUnit creates a new instance for each test method, so each test builds its own kit and
     * factory.
     */
    private final EasyMybatis kit = new EasyMybatis(AppConfig.class);

    @Test
    public void committedRowIsReadInNewSession() {
        kit.getMapper(Items.class).add("a");
        kit.commitSqlSession();
        // Closing drops the thread's session, so the next getMapper reads through a new session.
        kit.closeSqlSession();
        assertTrue(kit.getMapper(Items.class).names().contains("a"));
        kit.closeSqlSession();
    }

    @Test
    public void rowWithoutCommitIsGoneAfterClose() {
        kit.getMapper(Items.class).add("b");
        // The same session is still open, so it sees its own uncommitted insert.
        assertTrue(kit.getMapper(Items.class).names().contains("b"));
        kit.closeSqlSession();
        // Closing without a commit rolls the insert back, so the new session no longer sees b.
        assertFalse(kit.getMapper(Items.class).names().contains("b"));
        kit.closeSqlSession();
    }

    @Test
    public void disabledOrMissingMybatisFails() {
        assertThrows(IllegalStateException.class, () -> new EasyMybatis(Off.class));
        // Object has no @Mybatis, which covers the null branch.
        assertThrows(IllegalStateException.class, () -> new EasyMybatis(Object.class));
    }
}
