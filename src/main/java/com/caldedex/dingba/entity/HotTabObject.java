package com.caldedex.dingba.entity;

/**
 * Hot tab item of ITeahotView; nothing reads its fields yet.
 */
public class HotTabObject {
}
