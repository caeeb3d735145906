/*
 * Carries one page of results together with a total count, where the list can be any type T.
 */
package com.jalnerix.vo;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;

public class PageVo<T>  implements Serializable {

    @Column(name = "total")
    private int total = 0;

    private T list;

    private static final long serialVersionUID = 1L;

    public PageVo(int total, T list) {
        this.total = total;
        this.list = list;
    }

    public PageVo() {

    }

    /**
     * Gives a total of 0 and a new, empty ArrayList, so callers get an empty list instead of null.
     */
    public static <T> PageVo<List<T>> empty(){
        return new PageVo<>(0, Lists.newArrayList());
    }

    public static <T> PageVo<T> build(int total, T list){
        return new PageVo<>(total, list);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
