/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.solravio.star.bean;

public class SubmitQualificationsBeanRes {
}
