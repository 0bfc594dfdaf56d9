package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ArticleSerializer

@Keep
@Serializable(with = ArticleSerializer::class)
@Parcelize
data class Article(
    val heroImage: ArticleImage,
    val headline: String,
    val subhead: String?,
    val author: ArticleAuthor?,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate?,
    val readingTime: Int?,
    val introduction: String,
    val sections: List<ArticleSection>
) : Parcelable
