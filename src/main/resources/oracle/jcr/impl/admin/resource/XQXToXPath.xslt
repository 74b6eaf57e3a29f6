<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders one XQueryX element of a query (a step of its path, or an expression) as XPath text.
     A step that is the element rendered, or follows another step, starts with "/". -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xqx="http://www.w3.org/2005/XQueryX">
  <xsl:output method="text"/>

  <xsl:template match="xqx:stepExpr">
    <xsl:if test="not(parent::*) or preceding-sibling::xqx:stepExpr">
      <xsl:text>/</xsl:text>
    </xsl:if>
    <xsl:apply-templates/>
  </xsl:template>

  <xsl:template match="xqx:rootExpr">
    <xsl:text>/</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:xpathAxis">
    <xsl:value-of select="."/>
    <xsl:text>::</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:nameTest|xqx:QName|xqx:typeName|xqx:functionName" name="qname">
    <xsl:if test="@xqx:prefix">
      <xsl:value-of select="@xqx:prefix"/>
      <xsl:text>:</xsl:text>
    </xsl:if>
    <xsl:value-of select="normalize-space(text())"/>
  </xsl:template>

  <xsl:template match="xqx:Wildcard">
    <xsl:for-each select="*">
      <xsl:if test="position() > 1">
        <xsl:text>:</xsl:text>
      </xsl:if>
      <xsl:value-of select="self::xqx:NCName"/>
      <xsl:if test="self::xqx:star">
        <xsl:text>*</xsl:text>
      </xsl:if>
    </xsl:for-each>
    <xsl:if test="not(*)">
      <xsl:text>*</xsl:text>
    </xsl:if>
  </xsl:template>

  <xsl:template match="xqx:elementTest">
    <xsl:text>element(</xsl:text>
    <xsl:apply-templates select="xqx:elementName/*"/>
    <xsl:if test="xqx:typeName">
      <xsl:text>, </xsl:text>
      <xsl:apply-templates select="xqx:typeName"/>
    </xsl:if>
    <xsl:if test="xqx:nillable">
      <xsl:text>?</xsl:text>
    </xsl:if>
    <xsl:text>)</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:star">
    <xsl:text>*</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:schemaElementTest">
    <xsl:text>schema-element(</xsl:text>
    <xsl:call-template name="qname"/>
    <xsl:text>)</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:textTest">
    <xsl:text>text()</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:anyKindTest">
    <xsl:text>node()</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:contextItemExpr">
    <xsl:text>.</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:predicates">
    <xsl:for-each select="*">
      <xsl:text>[</xsl:text>
      <xsl:apply-templates select="."/>
      <xsl:text>]</xsl:text>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="xqx:functionCallExpr">
    <xsl:apply-templates select="xqx:functionName"/>
    <xsl:text>(</xsl:text>
    <xsl:call-template name="list">
      <xsl:with-param name="items" select="xqx:arguments/*"/>
    </xsl:call-template>
    <xsl:text>)</xsl:text>
  </xsl:template>

  <xsl:template match="xqx:parenthesizedExpr|xqx:sequenceExpr">
    <xsl:text>(</xsl:text>
    <xsl:call-template name="list">
      <xsl:with-param name="items" select="*"/>
    </xsl:call-template>
    <xsl:text>)</xsl:text>
  </xsl:template>

  <xsl:template name="list">
    <xsl:param name="items"/>
    <xsl:for-each select="$items">
      <xsl:if test="position() > 1">
        <xsl:text>, </xsl:text>
      </xsl:if>
      <xsl:apply-templates select="."/>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="xqx:*[xqx:firstOperand]">
    <xsl:apply-templates select="xqx:firstOperand"/>
    <xsl:text> </xsl:text>
    <xsl:choose>
      <xsl:when test="self::xqx:equalOp">=</xsl:when>
      <xsl:when test="self::xqx:notEqualOp">!=</xsl:when>
      <xsl:when test="self::xqx:lessThanOp">&lt;</xsl:when>
      <xsl:when test="self::xqx:lessThanOrEqualOp">&lt;=</xsl:when>
      <xsl:when test="self::xqx:greaterThanOp">&gt;</xsl:when>
      <xsl:when test="self::xqx:greaterThanOrEqualOp">&gt;=</xsl:when>
      <!-- eqOp ... geOp, andOp, orOp -->
      <xsl:otherwise>
        <xsl:value-of select="substring-before(local-name(), 'Op')"/>
      </xsl:otherwise>
    </xsl:choose>
    <xsl:text> </xsl:text>
    <xsl:apply-templates select="xqx:secondOperand"/>
  </xsl:template>

  <xsl:template match="xqx:unaryMinusOp">
    <xsl:text>-</xsl:text>
    <xsl:apply-templates/>
  </xsl:template>

  <xsl:template match="xqx:stringConstantExpr">
    <xsl:text>"</xsl:text>
    <xsl:call-template name="quote">
      <xsl:with-param name="text" select="string(xqx:value)"/>
    </xsl:call-template>
    <xsl:text>"</xsl:text>
  </xsl:template>

  <!-- XSLT 1.0 has no replace: doubles each quotation mark one at a time. -->
  <xsl:template name="quote">
    <xsl:param name="text"/>
    <xsl:choose>
      <xsl:when test="contains($text, '&quot;')">
        <xsl:value-of select="substring-before($text, '&quot;')"/>
        <xsl:text>""</xsl:text>
        <xsl:call-template name="quote">
          <xsl:with-param name="text" select="substring-after($text, '&quot;')"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="$text"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="xqx:integerConstantExpr|xqx:decimalConstantExpr|xqx:doubleConstantExpr">
    <xsl:value-of select="xqx:value"/>
  </xsl:template>
</xsl:stylesheet>
