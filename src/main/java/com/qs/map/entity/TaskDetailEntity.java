package com.qs.map.entity;

/**
 * The detail of a task; nothing reads its fields.
 */
public class TaskDetailEntity {
}
