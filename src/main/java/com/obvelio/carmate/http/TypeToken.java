/*
 * Captures a full generic Type, either from an anonymous subclass or passed in directly, and
 * reduces it to a raw Class on request.
 */
package com.obvelio.carmate.http;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 保存泛型类型，用于把返回数据解析为目标类型。
 * 匿名子类 new TypeToken<List<X>>(){} 从父类的泛型参数中取得类型。
 */
public class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        Type superClass = getClass().getGenericSuperclass();
        // Index 0 is the single argument of TypeToken<T>; a subclass that gives no type argument
        // makes this cast throw ClassCastException.
        this.type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }

    public TypeToken(Type type) {
        this.type = type;
    }

    public static <T> TypeToken<T> get(Class<T> type) {
        return new TypeToken<T>(type);
    }

    public static TypeToken get(Type type) {
        return new TypeToken<>(type);
    }

    public Type getType() {
        return type;
    }

    public Class<?> getRawType() {
        return rawType(type);
    }

    /**
     * List<String> yields List.class, any generic array yields Object[].class, and type variables
     * and wildcards fall back to Object.class.
     */
    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }
}
