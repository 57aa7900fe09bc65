package com.qs.base.entity;

/**
 * A staff member of a collection's detail; nothing reads its fields.
 */
public class DepartmentEntity {
}
