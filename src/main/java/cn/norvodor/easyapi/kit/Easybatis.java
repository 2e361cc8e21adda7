/*
 * Contract for handing out MyBatis SqlSession objects and mapper instances, then committing and
 * closing the session.
 */
package cn.norvodor.easyapi.kit;

import org.apache.ibatis.session.SqlSession;

/**
 * 快速使用 Mybatis
 * EasyApi
 */
public interface Easybatis {
    SqlSession getSqlSession();
    SqlSession getSqlSession(boolean autoCommit);
    <T> T getMapper(Class<T> mapperType);

    void commitSqlSession();
    void closeSqlSession();
}
