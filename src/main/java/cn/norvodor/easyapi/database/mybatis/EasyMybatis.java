/*
 * Builds one MyBatis SqlSessionFactory from the config class's annotations and gives each thread
 * its own lazily opened SqlSession. The factory is built from a named MyBatis XML resource, or,
 * when none is named, from a Hikari pool wrapped in a bare Configuration. Mapper packages are then
 * registered on it. A session stays with its thread until closeSqlSession, so commit and close
 * must run on the thread that opened it.
 */
package cn.norvodor.easyapi.database.mybatis;

import cn.norvodor.easyapi.annotation.config.kit.HikariProperties;
import cn.norvodor.easyapi.annotation.config.kit.Mybatis;
import cn.norvodor.easyapi.kit.Easybatis;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import java.io.IOException;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;

/**
 * 按配置类上的 @Mybatis 与 @HikariProperties 使用 Mybatis, 每个线程一个 SqlSession
 * EasyApi
 */
public class EasyMybatis implements Easybatis {
    private final SqlSessionFactory factory;
    /**
     * Holds this thread's session; it is empty until the first getSqlSession call and is cleared
     * again by closeSqlSession.
     */
    private final ThreadLocal<SqlSession> session = new ThreadLocal<>();

    public EasyMybatis(Class<?> configClass) {
        Mybatis mybatis = configClass.getAnnotation(Mybatis.class);
        if (mybatis == null || !mybatis.enable()) {
            throw new IllegalStateException("Mybatis is not enabled on " + configClass.getName());
        }
        // No XML config is named, so the pool reads /<HikariProperties value>.properties, for
        // example /h2.properties, or /EasyApi.properties when the annotation is absent.
        if (mybatis.config().isEmpty()) {
            HikariProperties hikari = configClass.getAnnotation(HikariProperties.class);
            String file = "/" + (hikari == null ? "EasyApi" : hikari.value()) + ".properties";
            Environment environment = new Environment("EasyApi", new JdbcTransactionFactory(),
                    new HikariDataSource(new HikariConfig(file)));
            factory = new SqlSessionFactoryBuilder().build(new Configuration(environment));
        } else {
            try {
                factory = new SqlSessionFactoryBuilder().build(Resources.getResourceAsReader(mybatis.config()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each entry is a package name, and it is added after either branch has built the factory.
        for (String mappers : mybatis.mappers()) {
            factory.getConfiguration().addMappers(mappers);
        }
    }

    @Override
    public SqlSession getSqlSession() {
        return getSqlSession(false);
    }

    @Override
    public SqlSession getSqlSession(boolean autoCommit) {
        // autoCommit only matters when a session is opened; a session this thread already holds is
        // returned as is, whatever flag is passed.
        if (session.get() == null) {
            session.set(factory.openSession(autoCommit));
        }
        return session.get();
    }

    @Override
    public <T> T getMapper(Class<T> mapperType) {
        return getSqlSession().getMapper(mapperType);
    }

    @Override
    public void commitSqlSession() {
        if (session.get() != null) {
            session.get().commit();
        }
    }

    @Override
    public void closeSqlSession() {
        if (session.get() != null) {
            session.get().close();
            // Removing the entry makes the next call open a fresh session instead of returning the
            // closed one.
            session.remove();
        }
    }
}
