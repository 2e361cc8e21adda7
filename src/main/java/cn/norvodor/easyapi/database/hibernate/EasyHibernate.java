package cn.norvodor.easyapi.database.hibernate;

/**
 * @description Hibernate
 * EasyApi
 */
public class EasyHibernate {
}
